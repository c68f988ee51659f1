/*
 * Starts the splash screen from a view intent that carries a link and follows it to onboarding.
 * The link must then be stored in the default shared preferences under the invite key. A second,
 * plain launch on the same run must clear that key. kept reads the stored value and returns null
 * when the key is absent.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import com.elnefen.app.AppRun;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import com.elnefen.app.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A launch from a link keeps the link for the home screen; a plain launch drops it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    private static String kept() {
        // Reads the value straight from the preferences, so the check does not depend on any
        // screen showing it.
        return PreferenceManager.getDefaultSharedPreferences(AppRun.context()).getString("INVITE_LINK", null);
    }

    @Test
    public void splashKeepsTheLaunchLink() throws Exception {
        run = new AppRun();
        String link = "https://api.prizedraw.example/v1/teams/join?code=AB12";
        run.open(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        // waitForNext hands over whatever activity the splash starts next, and follow carries on
        // from there.
        Activity next = run.follow(run.waitForNext(3000));
        assertTrue(String.valueOf(next), next instanceof OnboardingActivity);
        assertEquals(link, kept());

        // The plain launch reuses the same run, so the stored link is still present beforehand and
        // the null shows it was removed.
        run.follow(run.launch());
        assertEquals(null, kept());
    }
}
