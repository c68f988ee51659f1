package com.elnefen.app.jobs.business;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;

/** A business user made on the stand-in, logged in through the app and switched to business mode. */
final class Business {
    final String token;
    final long orgId;
    final Activity home;

    /** Signs up, creates the organisation through the API, logs in and taps Switch mode. */
    Business(AppRun run, String email) throws Exception {
        this(run, email, run.signUp(email, "secret1"));
    }

    private Business(AppRun run, String email, String token) throws Exception {
        this(run, email, token, run.server.call("POST", "v1/organizations", token, "{\"title\":\"Shop\"}")
                .getAsJsonObject("organization").get("id").getAsLong());
    }

    /** Logs in a user who signed up with the password "secret1" and made the given organisation. */
    Business(AppRun run, String email, String token, long orgId) throws Exception {
        this.token = token;
        this.orgId = orgId;
        Activity player = run.logIn(email, "secret1");
        ((BottomNavigationView) player.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.tab_account);
        AppRun.idle();
        AppRun.click(player, "Switch mode");
        home = run.waitForNext(5000);
    }

    /** Hands the scan screen's fragment a code, as the camera's decoder would. */
    static void scanned(Activity scan, String code) {
        me.dm7.barcodescanner.zbar.Result result = new me.dm7.barcodescanner.zbar.Result();
        result.setContents(code);
        ((com.elnefen.app.ui.scan.ScanFragment) ((android.support.v4.app.FragmentActivity) scan).getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).handleResult(result);
        AppRun.idle();
    }

    /** Types into the latest dialog's code field and presses OK. */
    static void enterCode(String code) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.codeEnter)).setText(code);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    /** Opens a tab of the business home's bottom bar. */
    void tab(int id) {
        ((BottomNavigationView) home.findViewById(R.id.vBottomBar)).setSelectedItemId(id);
        AppRun.idle();
    }
}
