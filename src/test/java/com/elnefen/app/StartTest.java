/*
 * Drives the app from its launcher through AppRun, against a freshly started BackendServer, and
 * checks which activities it lands on. Each test builds its own AppRun, and the @After hook stops
 * that run's server even when an assertion fails.
 */
package com.elnefen.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher leads to the sign-up chooser, and once logged in to the player home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void launcherShowsSignUpChooserThenGuestReachesPlayerHome() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        assertTrue(chooser instanceof OnboardingActivity);
        List<String> texts = AppRun.texts(chooser);
        assertTrue(texts.toString(), texts.contains("Continue as guest"));

        AppRun.click(chooser, "Continue as guest");
        Activity home = run.waitForNext(5000);
        assertTrue(String.valueOf(home), home instanceof MainActivity);

        // Launching a second time must go straight to the player home, with no chooser in between.
        Activity again = run.follow(run.launch());
        assertTrue(String.valueOf(again), again instanceof MainActivity);
    }

    @Test
    public void logInWithEmailReachesPlayerHome() throws Exception {
        run = new AppRun();
        // The account is created through the server's API first, so only the log-in itself runs
        // through the app's screens.
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }
}
