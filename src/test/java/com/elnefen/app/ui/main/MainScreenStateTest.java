/*
 * Sets the server to report a newer version than the build so that logging in shows the update
 * dialog, then resets it to the build's own version before recreating the home activity through
 * its Robolectric controller. Any prompt shown after the recreate can then only come from kept
 * state.
 */
package com.elnefen.app.ui.main;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import com.elnefen.app.AppRun;
import com.elnefen.app.BuildConfig;
import com.elnefen.app.ui.main.player.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The player home's presenter outlives a configuration change, and its view state replays the
 * update prompt to the new screen without asking the server again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStateTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void updatePromptIsReplayedAfterRecreation() throws Exception {
        run = new AppRun();
        // One above the build's version code, so the app sees a newer release.
        run.server.setAppVersion(BuildConfig.VERSION_CODE + 1);
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        // run.screens and run.controllers are read as parallel lists, so the home activity's index
        // picks its controller.
        ActivityController<? extends Activity> controller = run.controllers.get(run.screens.indexOf(home));
        // A new version check would now find nothing newer.
        run.server.setAppVersion(BuildConfig.VERSION_CODE);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first != null && first.isShowing());

        controller.recreate();
        AppRun.idle();
        Dialog replayed = ShadowDialog.getLatestDialog();
        // A different dialog object shows that the prompt was drawn again for the new activity,
        // not that the old dialog outlived it.
        assertNotSame(first, replayed);
        assertTrue(replayed.isShowing());
    }
}
