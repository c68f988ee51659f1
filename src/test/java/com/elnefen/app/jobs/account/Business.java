package com.elnefen.app.jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;

/** Reaches the account screens the way a user does. */
final class Business {
    private Business() {
    }

    /** Logs the user in on the stand-in's API; returns a token to read what the server holds. */
    static String token(AppRun run, String email) throws java.io.IOException {
        return run.server.call("POST", "v1/login", null, "{\"email\":\"" + email + "\",\"password\":\"secret1\"}").get("token").getAsString();
    }

    /** A user with an organisation (made on the stand-in) logs in and opens the Account tab. */
    static Activity playerAccount(AppRun run, String email) throws java.io.IOException {
        String token = run.signUp(email, "secret1");
        run.server.call("POST", "v1/organizations", token, "{\"title\":\"Ann's Shop\"}");
        Activity home = run.logIn(email, "secret1");
        home.findViewById(R.id.tab_account).performClick();
        AppRun.idle();
        return home;
    }

    /** From the player account, the Switch button opens the business home. */
    static Activity businessHome(AppRun run, String email) throws java.io.IOException {
        AppRun.click(playerAccount(run, email), "Switch mode");
        return run.waitForNext(3000);
    }

    /** Opens the business Account tab and taps the given button. */
    static Activity businessAccountButton(AppRun run, String email, String button) throws java.io.IOException {
        Activity home = businessHome(run, email);
        home.findViewById(R.id.action_account).performClick();
        AppRun.idle();
        AppRun.click(home, button);
        return home;
    }

    /** Hands the given screen's answer back to the activity that started it for a result. */
    static void answer(Activity host, Activity started) {
        answer(host, started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Hands an answer back for the intent the host started for a result, as the platform does. */
    static void answer(Activity host, Intent request, int resultCode, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(host).getNextStartedActivityForResult()) != null) {
            if (next.intent.filterEquals(request)) {
                shadowOf(host).receiveResult(next.intent, resultCode, data);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("not started for a result: " + request);
    }
}
