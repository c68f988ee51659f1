/*
 * Exercises the log-in screen reached from the chooser's Log in button. loginScreen creates the
 * run and opens that screen. Each test then tries one way in, with Sign supplying the Facebook and
 * Google answers, and checks either for the player home or for the error shown. The failure cases
 * also assert that no next activity starts within a short wait.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The log-in screen, with email and password, Facebook or Google. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * Sets the run field as a side effect, so it must be each test's first call for the
     * after-method to stop the server.
     */
    private Activity loginScreen() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Log in");
        return chooser;
    }

    /** A wrong password shows the server's error; an empty field is refused before that. */
    @Test
    public void wrongPasswordShowsServerErrorAndEmptyFieldIsRefused() throws Exception {
        Activity login = loginScreen();
        // The account is created after the screen is open; it only matters once the form is
        // submitted.
        run.signUp("ann@shop.com", "secret1");
        AppRun.type(login, R.id.email, "ann@shop.com");
        Sign.tap(login, R.id.login);
        // With the password left empty, the form refuses before reaching the server: the field
        // error is set and the server error view stays gone.
        assertEquals("This field is required", String.valueOf(((TextInputLayout) login.findViewById(R.id.passwordTextInput)).getError()));
        assertEquals(View.GONE, login.findViewById(R.id.loginError).getVisibility());

        // With a password typed in, this submit reaches the server, and its refusal appears in
        // loginError.
        AppRun.type(login, R.id.passwd, "wrong");
        Sign.tap(login, R.id.login);
        TextView error = login.findViewById(R.id.loginError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid email or password", error.getText().toString());
        assertNull(run.waitForNext(500));
    }

    /** A user who signed up with Facebook logs in with it and reaches the player home. */
    @Test
    public void facebookLogInReachesPlayerHome() throws Exception {
        Activity login = loginScreen();
        // Calling the Facebook endpoint with the same token before the tap makes this a returning
        // user, so the log-in leads straight to the home.
        run.server.call("POST", "v1/auth/facebook", null, "{\"access_token\":\"fb-ann\"}");
        Sign.tap(login, R.id.facebook);
        Sign.facebookAccepts(login, "fb-ann");
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }

    /** Google from the log-in screen reaches the player home. */
    @Test
    public void googleLogInReachesPlayerHome() throws Exception {
        Activity login = loginScreen();
        // Google needs no tap here, because googleAccepts hands the sign-in result straight to the
        // shown fragment.
        Sign.googleAccepts((FragmentActivity) login, "g-bob");
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }

    /** The server refusing the Facebook token shows the Facebook error, not Google's. */
    @Test
    public void refusedFacebookTokenShowsTheFacebookError() throws Exception {
        Activity login = loginScreen();
        Sign.tap(login, R.id.facebook);
        // The server refuses a blank token, and the error must appear only in the Facebook row
        // while the Google row stays gone.
        Sign.facebookAccepts(login, " ");
        assertEquals(View.VISIBLE, login.findViewById(R.id.facebookError).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.googleError).getVisibility());
        assertNull(run.waitForNext(500));
    }
}
