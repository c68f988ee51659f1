/*
 * Drives the log-in screen's forgot-password step and onboarding's Back handling, with one account
 * signed up on the test server. The reset test first submits an empty email, which the form must
 * refuse without any toast. It then submits the account's email, after which a toast confirms the
 * send and the same activity stays open. The Back test walks from a screen the chooser opened back
 * to the chooser, then out.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password from the log-in screen; onboarding's Back. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void emptyEmailIsRefusedThenTheResetIsSent() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity screen = run.follow(run.launch());
        AppRun.click(screen, "Log in");
        AppRun.click(screen, "Forgot password?");
        Sign.tap(screen, R.id.sendBtn);
        // The error is set on the email TextView itself, not on a surrounding layout as on the
        // sign-up forms.
        assertEquals("This field is required", String.valueOf(((TextView) screen.findViewById(R.id.email)).getError()));
        // No toast has been shown at all, so the empty email went no further than the form.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        AppRun.type(screen, R.id.email, "ann@shop.com");
        Sign.tap(screen, R.id.sendBtn);
        assertEquals("An email to reset your password was sent to ann@shop.com", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The activity is not finishing and still shows the forgot-password text, so the send
        // keeps the user in onboarding.
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains("Forgot password?"));
    }

    /** Back from a screen the chooser opened returns to the chooser; Back on the chooser closes. */
    @Test
    public void backReturnsToTheChooserThenCloses() throws Exception {
        run = new AppRun();
        Activity screen = run.follow(run.launch());
        AppRun.click(screen, "Create account");
        // The first Back returns from the screen the chooser opened within the same activity, and
        // idle lets that finish before the checks.
        screen.onBackPressed();
        AppRun.idle();
        assertFalse(screen.isFinishing());
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains("Create account"));
        screen.onBackPressed();
        // On the chooser, Back finishes the activity.
        assertTrue(screen.isFinishing());
    }
}
