/*
 * Checks the player home screen's bottom bar. After login, the first screen is the camera
 * permission page. Each tab shows its own fragment, and the Scan button brings back the permission
 * page. The second test opens MainActivity with one intent action per tab and checks both the
 * shown fragment and the selected bottom bar item. Fragments are read with AppRun.shown.
 */
package com.elnefen.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.main.map.MapFragment;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.MainActivityIntentAction;
import com.elnefen.app.ui.notifications.NotificationsFragment;
import com.elnefen.app.ui.raffle.player.RafflesTabFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tab and the Scan button open their screen; the tab an intent asks for is the one shown. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void eachTabAndScanOpenTheirScreen() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        // logIn returns the home activity that the tab clicks act on.
        Activity home = run.logIn("ann@shop.com", "secret1");
        // Scan is the home's first screen; without the camera it asks for the permission.
        assertTrue(String.valueOf(AppRun.shown(home)), AppRun.shown(home) instanceof CameraPermissionFragment);

        AppRun.tab(home, R.id.tab_map);
        assertTrue(AppRun.shown(home) instanceof MapFragment);
        AppRun.tab(home, R.id.tab_notifications);
        assertTrue(AppRun.shown(home) instanceof NotificationsFragment);
        AppRun.tab(home, R.id.tab_account);
        assertTrue(AppRun.shown(home) instanceof PlayerAccountFragment);
        AppRun.tab(home, R.id.tab_my_raffles);
        assertTrue(AppRun.shown(home) instanceof RafflesTabFragment);
        // Scan is a separate button, not a tab, yet it brings back the same permission fragment
        // that was first shown.
        home.findViewById(R.id.btScan).performClick();
        AppRun.idle();
        assertTrue(AppRun.shown(home) instanceof CameraPermissionFragment);
    }

    @Test
    public void theIntentsTabIsShown() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        run.logIn("ann@shop.com", "secret1");
        // Each row holds an intent action, the fragment class expected for it, and the bottom bar
        // item expected to be selected.
        Object[][] cases = {
                {MainActivityIntentAction.MY_RAFFLES, RafflesTabFragment.class, R.id.tab_my_raffles},
                {MainActivityIntentAction.MAP, MapFragment.class, R.id.tab_map},
                {MainActivityIntentAction.ACCOUNT, PlayerAccountFragment.class, R.id.tab_account},
        };
        for (Object[] c : cases) {
            // A fresh MainActivity is built for each case, so the earlier cases leave no tab
            // selected.
            Activity home = run.open(Robolectric.buildActivity(MainActivity.class,
                    MainActivity.Companion.getIntent(AppRun.context(), (MainActivityIntentAction) c[0])));
            // The action is used as the message, so a failure names the case.
            assertEquals(c[0].toString(), c[1], AppRun.shown(home).getClass());
            assertEquals(c[0].toString(), c[2], ((android.support.design.widget.BottomNavigationView)
                    home.findViewById(R.id.vBottomBar)).getSelectedItemId());
        }
    }
}
