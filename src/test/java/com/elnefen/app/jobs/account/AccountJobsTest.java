/*
 * Drives the account features through the app's own screens against the BackendServer each test
 * starts. It covers profile details and Help Center, logging out with and without an account, and
 * switching between the player and business homes. Users and organisations are created through the
 * server's API before logging in through the app. The @After hook stops the server of whichever
 * test ran.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import zendesk.support.guide.HelpCenterActivity;

/** The account tab, log out, Help Center and the switch between player and business mode. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * Taps a bottom-bar item and lets the main looper settle, the same way AppRun.tab does.
     */
    private static void tab(Activity home, int id) {
        home.findViewById(id).performClick();
        AppRun.idle();
    }

    @Test
    public void accountShowsTheUserAndOpensHelpCenter() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        tab(home, R.id.tab_account);
        List<String> texts = AppRun.texts(home);
        assertTrue(texts.toString(), texts.contains("Ann Lee") && texts.contains("ann@shop.com"));
        // A user with no organisation is offered to create one and is not offered the mode switch.
        assertTrue(texts.toString(), texts.contains("Create organisation") && !texts.contains("Switch mode"));

        AppRun.click(home, "Help Center");
        Activity help = run.waitForNext(2000);
        assertTrue(String.valueOf(help), help instanceof HelpCenterActivity);
    }

    @Test
    public void logOutForgetsTheDeviceAndReturnsToOnboarding() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        // Logging in registers exactly one device token with the server; logging out must remove
        // it, as the last check confirms.
        assertEquals(1, run.server.deviceTokens("ann@shop.com").size());
        tab(home, R.id.tab_account);
        AppRun.click(home, "Log out");
        Activity chooser = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(chooser), chooser instanceof OnboardingActivity);
        assertTrue(AppRun.texts(chooser).contains("Continue as guest"));
        assertTrue(run.server.deviceTokens("ann@shop.com").isEmpty());
    }

    @Test
    public void aGuestConfirmsBeforeLoggingOut() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Continue as guest");
        Activity home = run.waitForNext(5000);
        tab(home, R.id.tab_account);
        AppRun.click(home, "Log out");
        // For a guest, Log out first opens a confirmation dialog and starts no activity. The 500ms
        // wait returning null shows that nothing was launched.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(null, run.waitForNext(500));

        // Confirming with the positive button is what leads back to onboarding.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        Activity back = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(back), back instanceof OnboardingActivity);
    }

    @Test
    public void anOwnerSwitchesToBusinessModeAndBack() throws Exception {
        run = new AppRun();
        String token = run.signUp("ann@shop.com", "secret1");
        // Owning an organisation is what makes Switch mode appear on the account tab, unlike in
        // the first test.
        run.server.call("POST", "v1/organizations", token, "{\"title\":\"Lee Cafe\"}");
        Activity home = run.logIn("ann@shop.com", "secret1");
        tab(home, R.id.tab_account);
        AppRun.click(home, "Switch mode");
        Activity business = run.waitForNext(3000);
        assertTrue(String.valueOf(business), business instanceof BusinessMainActivity);

        // The business home's bottom bar uses its own item id for the account tab.
        tab(business, R.id.action_account);
        assertTrue(AppRun.texts(business).toString(), AppRun.texts(business).contains("ann@shop.com"));
        AppRun.click(business, "Switch mode");
        Activity player = run.waitForNext(3000);
        assertTrue(String.valueOf(player), player instanceof MainActivity);
    }
}
