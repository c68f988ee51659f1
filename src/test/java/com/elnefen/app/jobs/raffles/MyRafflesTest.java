package com.elnefen.app.jobs.raffles;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.MainActivityIntentAction;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** R1 my ongoing raffles, the requested tab selected; R2 my ended raffles with their labels. */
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
        run.server.call("POST", "v1/join_raffle", data.playerToken, "{\"code\":\"CAFE01\"}");
        ((BottomNavigationView) home.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.tab_my_raffles);
        List<String> texts = AppRun.texts(home);
        for (long end = System.currentTimeMillis() + 5000; !texts.contains("Teddy bear") && System.currentTimeMillis() < end; ) {
            AppRun.idle();
            texts = AppRun.texts(home);
        }
        assertTrue(texts.toString(), texts.contains("Teddy bear"));

        Activity won = run.open(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.getIntent(AppRun.context(), MainActivityIntentAction.MY_WON_RAFFLES)));
        assertEquals(1, ((TabLayout) won.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void redeemedWinShowsRedeemedInEndedList() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity home = data.player();
        run.server.call("POST", "v1/join_raffle", data.playerToken, "{\"code\":\"CAFE01\"}");
        run.server.draw(data.raffleId);
        long prize = run.server.call("GET", "v1/raffles/" + data.raffleId, data.playerToken, null)
                .getAsJsonObject("raffle").getAsJsonArray("prizes").get(0).getAsJsonObject().get("id").getAsLong();
        run.server.call("POST", "v1/organizations/" + data.org + "/prizes/" + prize + "/confirm", data.playerToken, null);
        run.server.call("PUT", "v1/raffles/" + data.raffleId + "/redeem", data.playerToken, null);

        Activity ended = run.open(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.getIntent(AppRun.context(), MainActivityIntentAction.MY_WON_RAFFLES)));
        AppRun.sleep(500);
        AppRun.idle();
        List<String> texts = AppRun.texts(ended);
        assertTrue(texts.toString(), texts.contains("REDEEMED"));
    }
}
