/*
 * Checks two flows at login. In the first, an owner's organisation creates a team join link, and a
 * second user opening that link through the splash screen ends up on MainActivity as a member of
 * the team, as the server confirms. In the second, the server reports an app version newer than
 * the build, login shows an update dialog, and accepting it sends the user to the store page for
 * the app.
 */
package com.elnefen.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import com.elnefen.app.AppRun;
import com.elnefen.app.BuildConfig;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.splash.SplashActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Join a team through an invite link; the forced-update dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void anInviteLinkJoinsTheTeam() throws Exception {
        run = new AppRun();
        String owner = run.signUp("bob@shop.com", "secret1");
        // Creating an organisation gives the owner a team, whose link_to_join is read next.
        run.server.call("POST", "v1/organizations", owner, "{\"title\":\"Lee Cafe\"}");
        String link = run.server.call("GET", "v1/users/me", owner, null).getAsJsonObject("user")
                .getAsJsonObject("team").get("link_to_join").getAsString();
        String ann = run.signUp("ann@shop.com", "secret1");
        run.logIn("ann@shop.com", "secret1");
        // the stand-in answers this app's own version: no update is asked for
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // A progress dialog may still be the latest one, so only a missing dialog or a
        // ProgressDialog counts as no update prompt.
        assertTrue(shown == null || shown instanceof ProgressDialog);

        // The join path is appended to the API base, and the splash screen receives it as a VIEW
        // intent.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.prizedraw.example/v1" + link));
        run.open(Robolectric.buildActivity(SplashActivity.class, open));
        // follow takes the screen the splash screen opens and carries on to MainActivity.
        Activity home = run.follow(run.waitForNext(3000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        JsonObject me = run.server.call("GET", "v1/users/me", ann, null).getAsJsonObject("user");
        assertEquals("Lee Cafe", me.getAsJsonObject("team").get("name").getAsString());
    }

    @Test
    public void aNewerVersionOnTheServerAsksForTheUpdate() throws Exception {
        run = new AppRun();
        // A server version one above this build's VERSION_CODE is what makes the update dialog
        // appear.
        run.server.setAppVersion(BuildConfig.VERSION_CODE + 1);
        run.signUp("ann@shop.com", "secret1");
        run.logIn("ann@shop.com", "secret1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait only gives the store intent time to be sent. The activity it returns is not
        // used.
        run.waitForNext(300);
        // The store intent is taken as the last one in run.outside.
        Intent store = run.outside.get(run.outside.size() - 1);
        assertEquals("market://details?id=com.elnefen.app", store.getDataString());
    }
}
