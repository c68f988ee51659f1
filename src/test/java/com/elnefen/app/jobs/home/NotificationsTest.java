/*
 * Drives one player through the notifications tab against the test server held in the run field.
 * The tab first shows its empty state. The player then joins a shop's raffle and the server draws
 * it, after which the win appears in the list, and tapping it starts the raffle's detail screen
 * with that raffle's id. The after-method stops the server whenever a test created the run.
 */
package com.elnefen.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notifications tab shows the empty state, and after a draw the stand-in's notification;
 * tapping it opens the raffle it is about (a drawn, not yet claimed win opens the raffle itself).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        // The run stays null if a test threw before creating it, so this check keeps a
        // NullPointerException from hiding the real failure.
        if (run != null) run.server.stop();
    }

    @Test
    public void emptyThenTheWinAfterADrawOpensTheWonRaffle() throws Exception {
        run = new AppRun();
        long raffle = new Shop(run, "bob@cafe.com", "Corner Cafe").raffle("Coffee", "CAFE1");
        String player = run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");

        AppRun.tab(home, R.id.tab_notifications);
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("No notifications yet"));

        // The join and the draw go straight to the server with the player's token, not through the
        // UI, so only the notifications screen is exercised.
        run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"CAFE1\"}");
        run.server.draw(raffle);
        // Leaving the tab and coming back gives it a fresh look at the server after the draw, and
        // idle runs the pending work before the list is read.
        AppRun.tab(home, R.id.tab_my_raffles);
        AppRun.tab(home, R.id.tab_notifications);
        AppRun.idle();
        RecyclerView list = home.findViewById(R.id.listNotifications);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).toString().contains("You won Coffee!"));

        // Position 0 holds the expected notification, and the started screen must carry the drawn
        // raffle's id; the fallback of -1 makes a missing extra fail the equality.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = run.waitForNext(3000);
        assertTrue(String.valueOf(detail), detail instanceof RaffleDetailActivity);
        assertEquals(raffle, detail.getIntent().getLongExtra("RAFFLE_ID", -1));
    }
}
