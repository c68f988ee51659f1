/*
 * Takes a first-time Facebook or Google user from the sign-up chooser through the
 * player-or-business choice. The created account is then checked on the server by calling the same
 * social endpoint again with the same token. A failed Facebook answer must show its error and
 * start no activity.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up with Facebook or Google from the sign-up chooser, pick player or business. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignUpTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /** A first Facebook sign-up picks business and creates its organisation. */
    @Test
    public void facebookSignUpAsBusinessCreatesTheOrganisation() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        // The Facebook row is tapped first, because facebookAccepts reads the sign-in screen that
        // this tap started.
        Sign.tap(chooser, R.id.facebook);
        Sign.facebookAccepts(chooser, "fb-ann");
        // Once the token is accepted, the chooser asks for the role; business needs the
        // organisation name before signing up.
        Sign.tap(chooser, R.id.businessOwner);
        AppRun.type(chooser, R.id.orgName, "Ann's Bakery");
        Sign.tap(chooser, R.id.signUp);
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);

        // Calling the Facebook endpoint again with the same token returns a token for the same
        // user, which is used to read the account.
        String token = run.server.call("POST", "v1/auth/facebook", null, "{\"access_token\":\"fb-ann\"}").get("token").getAsString();
        JsonObject me = run.server.call("GET", "v1/users/me", token, null).getAsJsonObject("user");
        assertEquals("Ann's Bakery", me.getAsJsonObject("organization").get("title").getAsString());
    }

    /** A first Google sign-up picks player and reaches the player home; no organisation. */
    @Test
    public void googleSignUpAsPlayerReachesPlayerHome() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        // Google needs no tap, because googleAccepts gives the sign-in result to the chooser's
        // shown fragment.
        Sign.googleAccepts((FragmentActivity) chooser, "g-bob");
        // Choosing player completes the sign-up with no further form.
        Sign.tap(chooser, R.id.player);
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);

        // The same Google token yields a token for reading the account, and a player's account has
        // no organization member.
        JsonObject answer = run.server.call("POST", "v1/auth/google", null, "{\"access_token\":\"g-bob\"}");
        assertEquals(false, answer.get("is_signed_up").getAsBoolean());
        JsonObject me = run.server.call("GET", "v1/users/me", answer.get("token").getAsString(), null).getAsJsonObject("user");
        assertTrue(me.toString(), !me.has("organization"));
    }

    /** A Facebook log-in that fails shows the Facebook error and stays on the chooser. */
    @Test
    public void facebookFailureShowsTheFacebookError() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        Sign.tap(chooser, R.id.facebook);
        // The failure comes back with RESULT_OK, as a completed sign-in screen would, carrying
        // only the message; the app must still show the Facebook error.
        Sign.facebookFails(chooser, "Network unreachable");
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.facebookError).getVisibility());
        // A null from waitForNext means no activity was started, so the user stays on the chooser.
        assertEquals(null, run.waitForNext(500));
    }
}
