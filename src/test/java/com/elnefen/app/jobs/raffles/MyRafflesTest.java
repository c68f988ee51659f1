/*
 * Robolectric tests of the player's own raffle lists. An ongoing raffle, joined through the
 * server, appears in the My raffles tab. The MY_WON_RAFFLES action opens MainActivity with the tab
 * at position 1 selected. Ended raffles show Redeemed and Missed labels, and a row in the missed
 * list opens that raffle's details. Joins, wins, redeems and draws are all done by server calls,
 * so only the listings and the navigation go through the UI. itemOf walks the view tree to find
 * the clickable list row that holds a given text.
 */
package com.elnefen.app.jobs.raffles;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.MainActivityIntentAction;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My ongoing raffles, the requested tab selected; my ended raffles with their labels, a missed one opening its details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class MyRafflesTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void ongoingRaffleListedAndRequestedTabSelected() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity home = data.player();
        // Joins through the API with the player's token, so the raffle is already on the server
        // when the tab loads its list.
        run.server.call("POST", "v1/join_raffle", data.playerToken, "{\"code\":\"CAFE01\"}");
        ((BottomNavigationView) home.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.tab_my_raffles);
        List<String> texts = AppRun.texts(home);
        // Polls for at most five seconds of wall-clock time and takes a fresh snapshot of the
        // texts each pass, because the list loads asynchronously.
        for (long end = System.currentTimeMillis() + 5000; !texts.contains("Teddy bear") && System.currentTimeMillis() < end; ) {
            AppRun.idle();
            texts = AppRun.texts(home);
        }
        assertTrue(texts.toString(), texts.contains("Teddy bear"));

        Activity won = run.open(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.getIntent(AppRun.context(), MainActivityIntentAction.MY_WON_RAFFLES)));
        // MY_WON_RAFFLES selects the tab at index 1.
        assertEquals(1, ((TabLayout) won.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    // A tall screen, so that the ended list lays out both rows, whichever comes first.
    @Config(qualifiers = "w360dp-h1400dp")
    public void endedListsLabelRedeemedAndMissedAndOpenTheirScreens() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        data.player();
        // The first ended raffle is won and then redeemed by the player, so it should carry the
        // Redeemed label.
        data.shop.win(data.raffleId, "CAFE01", data.playerToken);
        run.server.call("PUT", "v1/raffles/" + data.raffleId + "/redeem", data.playerToken, null);
        // A second win the player lets pass: the redraw finds nobody else and the prize is forfeited.
        long missed = data.raffle("CAFE02", data.prize(), "regular");
        run.server.call("POST", "v1/join_raffle", data.playerToken, "{\"code\":\"CAFE02\"}");
        run.server.draw(missed);
        run.server.draw(missed);

        Activity ended = run.open(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.getIntent(AppRun.context(), MainActivityIntentAction.MY_WON_RAFFLES)));
        List<String> texts = AppRun.texts(ended);
        // indexOf and lastIndexOf differ only when "Missed" occurs at least twice in the snapshot;
        // the loop also needs "Redeemed" and gives up after 50 passes.
        for (int i = 0; i < 50 && !(texts.contains("Redeemed") && texts.indexOf("Missed") != texts.lastIndexOf("Missed")); i++) {
            AppRun.idle();
            texts = AppRun.texts(ended);
        }
        assertTrue(texts.toString(), texts.contains("Redeemed") && texts.indexOf("Missed") != texts.lastIndexOf("Missed"));

        // Switches to the missed list so that its container holds the row the test clicks.
        ended.findViewById(R.id.rbMissed).performClick();
        AppRun.idle();
        // Screens recorded after this count are the ones the row click opened.
        int before = run.screens.size();
        itemOf(ended.findViewById(R.id.missedEndedRafflesContainer), "Teddy bear").performClick();
        run.follow(run.waitForNext(5000));
        Activity opened = null;
        // Keeps only a new screen whose RAFFLE_ID extra equals the missed raffle, so a screen for
        // the redeemed Teddy bear raffle would not count; a screen without the extra reads 0.
        for (Activity screen : run.screens.subList(before, run.screens.size())) {
            if (screen.getIntent().getLongExtra("RAFFLE_ID", 0) == missed) opened = screen;
        }
        assertTrue(String.valueOf(run.screens), opened instanceof RaffleDetailActivity);
    }

    /** The list row (the child of its RecyclerView) that shows the given text. */
    private static View itemOf(View view, String text) {
        // Depth-first search in child order: the first TextView whose text equals the given text
        // wins, and the search climbs from it to the direct child of a RecyclerView. It returns
        // null when nothing matches. The match has to sit inside a RecyclerView row.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = itemOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
