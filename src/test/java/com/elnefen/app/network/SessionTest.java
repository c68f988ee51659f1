/*
 * Drives the whole app through AppRun: signs a user up, logs in, reads the token the app stored
 * and proves the server accepts it, then logs out on the server and checks that the app's next
 * request sends it to onboarding with its logged-in flag off. The notifications tab is opened
 * twice, first as a control while the token is still good.
 */
package com.elnefen.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.BottomNavigationView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session the app keeps: its token is sent on each call, and a 401 ends it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        // run stays null if the AppRun constructor throws, and the check keeps that failure from
        // being hidden by a NullPointerException here.
        if (run != null) run.server.stop();
    }

    @Test
    public void tokenIsKeptAndSentThenA401ClearsTheSession() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        SharedPreferences auth = AppRun.context().getSharedPreferences("AUTH_STORAGE", Context.MODE_PRIVATE);
        // The server call uses the token the app itself saved, so a matching email shows that the
        // stored value is the live session.
        String token = auth.getString("token", null);
        assertEquals("ann@shop.com", run.server.call("GET", "v1/users/me", token, null)
                .getAsJsonObject("user").get("email").getAsString());

        BottomNavigationView bar = home.findViewById(R.id.vBottomBar);
        bar.setSelectedItemId(R.id.tab_notifications);
        AppRun.idle();
        // While the token is good, opening notifications must not move the app off the home
        // screen, so the later move can only come from the logout.
        assertEquals(null, run.waitForNext(1500));

        run.server.call("POST", "v1/logout", token, "{}");
        bar.setSelectedItemId(R.id.tab_map);
        // Going to another tab and back makes notifications act again, this time with a token the
        // server no longer accepts.
        bar.setSelectedItemId(R.id.tab_notifications);
        Activity next = run.waitForNext(5000);
        assertTrue(String.valueOf(next), next instanceof OnboardingActivity);
        // With a default of false, the check passes whether the flag was set to false or removed.
        assertFalse(auth.getBoolean("is_logged", false));
    }
}
