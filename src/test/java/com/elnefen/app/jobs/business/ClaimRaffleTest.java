/*
 * Checks claiming a raffle by claim code. An admin creates a raffle for another organisation
 * through quick_create, and the business account then scans that raffle's QR code from the Account
 * tab. A wrong code brings up an error dialog and claims nothing. A code that differs from the
 * stored one only in letter case claims the raffle and opens its business detail screen. Ownership
 * is read back from the server through owned. The scanner view is replaced by
 * ShadowZBarScannerView through @Config.
 */
package com.elnefen.app.jobs.business;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A business scans a raffle an admin made for it, enters its claim code and the raffle is its own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class ClaimRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void wrongClaimCodeIsRefusedAndTheRightOneClaims() throws Exception {
        run = new AppRun();
        String admin = run.signUp("admin@shop.com", "secret1");
        // The role is given after signUp has made the account and before the quick_create call
        // that uses the admin's token.
        run.server.setRole("admin@shop.com", "ADMIN");
        JsonObject raffle = run.server.call("POST", "v1/raffles/quick_create", admin,
                "{\"organization\":{\"title\":\"Cafe\"},\"raffle\":{\"claim_code\":\"CL41M\"},\"prizes\":[{\"title\":\"Mug\",\"value\":5}]}")
                .getAsJsonObject("raffle");
        // This QR code string is what the business scans twice below, once for each attempt.
        String qr = raffle.getAsJsonObject("qr_code").get("code").getAsString();
        Shop business = new Shop(run, "bo@shop.com", "Shop");
        Activity home = business.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Claim a raffle");
        Activity scan = run.waitForNext(3000);
        assertTrue(String.valueOf(scan), scan instanceof EditQrCodeScanActivity);

        AppRun.scanned(scan, qr);
        // The scan opens a prompt for the claim code, and enterCode fills in the latest alert
        // dialog and confirms it.
        enterCode("wrong");
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Wrong claim code", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // An empty owned list shows that the refused code made no change on the server.
        assertEquals(0, owned(business).size());

        error.dismiss();
        // The raffle is scanned again after the error is dismissed, so a fresh code prompt is open
        // for the second attempt.
        AppRun.scanned(scan, qr);
        // The raffle was created with "CL41M", so the lower-case "cl41m" passing shows that the
        // claim ignores letter case.
        enterCode("cl41m");
        // get(0) throws if the business still owns nothing, so this line also checks that the
        // claim happened.
        assertEquals(raffle.get("id").getAsLong(), owned(business).get(0).getAsJsonObject().get("id").getAsLong());
        java.util.List<String> opened = new java.util.ArrayList<>();
        // Every intent started from the application is drained until getNextStartedActivity
        // returns null. Intents with no component are skipped, so only explicit screen openings
        // are collected.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(scan.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(BusinessRaffleDetailActivity.class.getName()));
    }

    /**
     * Asks the server for the business's owned raffles with its token and returns the "raffles"
     * array.
     */
    private com.google.gson.JsonArray owned(Shop business) throws Exception {
        return run.server.call("GET", "v1/users/me/owned_raffles", business.token, null).getAsJsonArray("raffles");
    }

    /** Types into the latest dialog's code field and presses OK. */
    private static void enterCode(String code) {
        // Relies on the code prompt being the most recently shown AlertDialog, so it must run
        // right after the scan that opened it.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.codeEnter)).setText(code);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle runs the work the OK click queued, so the server call and any dialog or screen
        // it leads to are done before the caller asserts.
        AppRun.idle();
    }
}
