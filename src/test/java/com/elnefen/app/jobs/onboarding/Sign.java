package com.elnefen.app.jobs.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.facebook.login.FacebookAnswer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Test helper: the sign-in services' side of a social log-in, answered as they would answer. */
final class Sign {
    /** The token type the app asks AccountManager for. */
    static final String GOOGLE_TOKEN_TYPE = "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";

    /** The request code the app starts Google's sign-in screen with. */
    private static final int GOOGLE_SIGN_IN = 155;

    private Sign() {
    }

    /** Taps the view with this id, as a user's tap would. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRun.idle();
    }

    /** The activity the screen started for a result, taken off the app's list too. */
    private static ShadowActivity.IntentForResult started(Activity screen) {
        AppRun.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no sign-in screen was started");
        return started;
    }

    /** The Facebook log-in screen the app started accepts: the SDK hands the app this token. */
    static void facebookAccepts(Activity screen, String token) {
        Intent request = started(screen).intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, FacebookAnswer.accepted(request, token));
        AppRun.idle();
    }

    static void facebookFails(Activity screen, String message) {
        Intent request = started(screen).intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, FacebookAnswer.failed(request, message));
        AppRun.idle();
    }

    /**
     * Google's sign-in screen needs Play services, which this device lacks (a tap on the Google row
     * shows Play services' error dialog). So the screen's result is handed to the shown fragment
     * as the sign-in screen would hand it: the picked account, for which the platform's account
     * manager holds this token.
     */
    static void googleAccepts(FragmentActivity screen, String token) {
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        shadowOf(AccountManager.get(screen)).addAccount(account.getAccount());
        AccountManager.get(screen).setAuthToken(account.getAccount(), GOOGLE_TOKEN_TYPE, token);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.action_holder);
        shown.onActivityResult(GOOGLE_SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        AppRun.idle();
    }
}
