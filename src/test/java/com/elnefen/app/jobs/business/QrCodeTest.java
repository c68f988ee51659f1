/*
 * Checks the business QR code screen. It is opened from the Account tab, and its change button
 * leads to the scan screen. Scanning a link assigns that link's code to the organisation on the
 * server, and the still-open QR screen then shows the new code. The scanner view is replaced
 * through @Config with ShadowZBarScannerView.
 */
package com.elnefen.app.jobs.business;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.qrcode.QrCodeActivity;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The business account shows the organisation's QR code; a scanned code replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class QrCodeTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void scanningANewCodeAssignsItAndShowsIt() throws Exception {
        run = new AppRun();
        Shop business = new Shop(run, "bo@shop.com", "Shop");
        Activity home = business.home();
        AppRun.tab(home, R.id.action_account);
        // The QR screen stays the activity the later assertions read after the scan screen has
        // closed.
        AppRun.click(home, "QR code");
        Activity qr = run.waitForNext(3000);
        assertTrue(String.valueOf(qr), qr instanceof QrCodeActivity);

        AppRun.click(qr, "Change code");
        Activity scan = run.waitForNext(3000);
        assertTrue(String.valueOf(scan), scan instanceof EditQrCodeScanActivity);
        // The scanned text is a full link, and the check below shows that only the value of its
        // code parameter is stored.
        AppRun.scanned(scan, "https://ticketdraw.example/qr?code=SHOP1234");
        // The scan screen closes by itself once the code is accepted.
        assertTrue(scan.isFinishing());
        // The code is read from the organisation's qr_code in the user's profile, which confirms
        // the server assigned it.
        assertEquals("SHOP1234", run.server.call("GET", "v1/users/me", business.token, null).getAsJsonObject("user")
                .getAsJsonObject("organization").getAsJsonObject("qr_code").get("code").getAsString());
        // The QR screen, opened before the scan, now shows the new code, so it refreshed when it
        // came back to the front.
        assertTrue(AppRun.texts(qr).toString(), AppRun.texts(qr).contains("Your code is SHOP1234"));
    }
}
