/*
 * Covers email sign-up from the onboarding chooser and from a guest's account tab. Each test
 * drives the form through the UI, then checks the outcome both on the screen and on the server.
 * fillPlayer types a complete player form and submits it. me logs in over the API with the fixed
 * password and returns the "user" member of the me endpoint's answer.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.support.design.widget.TextInputLayout;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.main.player.MainActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up with email and password as a player (also a guest upgrading) or a business. */
@RunWith(RobolectricTestRunner.class)
public class EmailSignUpTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * All four fields are filled, and every player test uses the same password that me logs in
     * with.
     */
    private static void fillPlayer(Activity screen, String email) {
        AppRun.type(screen, R.id.firstName, "Cy");
        AppRun.type(screen, R.id.lastName, "Dee");
        AppRun.type(screen, R.id.userEmail, email);
        AppRun.type(screen, R.id.password, "secret1");
        Sign.tap(screen, R.id.signUp);
    }

    /**
     * The login must return a token; the assertion message carries the whole answer, so a refused
     * login shows why.
     */
    private JsonObject me(String email) throws Exception {
        JsonObject login = run.server.call("POST", "v1/login", null, "{\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        assertTrue(login.toString(), login.has("token"));
        return run.server.call("GET", "v1/users/me", login.get("token").getAsString(), null).getAsJsonObject("user");
    }

    /** Create account, player, the form: the player home, and the account on the server. */
    @Test
    public void playerSignsUpAndReachesPlayerHome() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Create account");
        Sign.tap(chooser, R.id.player);
        fillPlayer(chooser, "cy@mail.com");
        // The sign-up leads to a new activity, which waitForNext hands over once it has started.
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        // The first name typed on the form must be the one the server stored, which proves an
        // account was created and not only that the screen changed.
        assertEquals("Cy", me("cy@mail.com").get("first_name").getAsString());
    }

    /** A guest signs up from the account tab; the guest's account becomes a player's. */
    @Test
    public void guestSignsUpFromTheAccountTab() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Continue as guest");
        Activity home = run.follow(run.waitForNext(5000));
        Sign.tap(home, R.id.tab_account);
        Sign.tap(home, R.id.btSignUp);
        fillPlayer(home, "guest@mail.com");
        // The guest upgrade is checked on the server: the same sign-up yields a USER role with
        // email as its sign-up type.
        JsonObject me = me("guest@mail.com");
        assertEquals("USER", me.get("role").getAsString());
        assertEquals("email", me.get("signup_type").getAsString());
        // Back on the account tab, now as the signed-up player.
        assertFalse(home.isFinishing());
        assertTrue(String.valueOf(AppRun.shown(home)), AppRun.shown(home) instanceof PlayerAccountFragment);
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("guest@mail.com"));
        // The sign-up button is GONE, not merely invisible, once the account is signed up.
        assertEquals(View.GONE, home.findViewById(R.id.btSignUp).getVisibility());
    }

    /** Create account, business owner, the form: the account and its organisation. */
    @Test
    public void businessSignsUpWithItsOrganisation() throws Exception {
        run = new AppRun();
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Create account");
        Sign.tap(chooser, R.id.businessOwner);
        // The business form uses its own field ids: ownerName for the first name and email instead
        // of userEmail. lastName and password share the player form's ids.
        AppRun.type(chooser, R.id.ownerName, "Di");
        AppRun.type(chooser, R.id.lastName, "Eve");
        AppRun.type(chooser, R.id.orgName, "Di's Cafe");
        AppRun.type(chooser, R.id.email, "di@cafe.com");
        AppRun.type(chooser, R.id.password, "secret1");
        Sign.tap(chooser, R.id.signUp);
        Activity home = run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        // The organisation title typed on the form must be the title the server stored with the
        // account.
        assertEquals("Di's Cafe", me("di@cafe.com").getAsJsonObject("organization").get("title").getAsString());
    }

    /** An empty field is refused on the form, nothing reaches the server; a taken email shows the server's answer. */
    @Test
    public void emptyFirstNameAndTakenEmailAreRefused() throws Exception {
        run = new AppRun();
        // Registers the email first, so the second submit below hits a taken address; the
        // different password keeps this account apart from the form's credentials.
        run.signUp("cy@mail.com", "other12");
        Activity chooser = run.follow(run.launch());
        AppRun.click(chooser, "Create account");
        Sign.tap(chooser, R.id.player);
        AppRun.type(chooser, R.id.lastName, "Dee");
        AppRun.type(chooser, R.id.userEmail, "cy@mail.com");
        AppRun.type(chooser, R.id.password, "secret1");
        Sign.tap(chooser, R.id.signUp);
        // With the first name empty, the form shows the required-field error on the field's text
        // layout.
        assertEquals("This field is required", String.valueOf(((TextInputLayout) chooser.findViewById(R.id.firstNameTextLayout)).getError()));
        // A login with the form's email and password gets 401, so no account was created with
        // those credentials by the refused submit.
        assertEquals(401, run.server.call("POST", "v1/login", null, "{\"email\":\"cy@mail.com\",\"password\":\"secret1\"}").get("http_code").getAsInt());

        AppRun.type(chooser, R.id.firstName, "Cy");
        Sign.tap(chooser, R.id.signUp);
        // The sleep and the idle give the server's answer time to arrive and be handled on the
        // main thread.
        AppRun.sleep(300);
        AppRun.idle();
        // No new activity starts, the server's message appears as a toast, and the latest dialog
        // is no longer showing.
        assertEquals(null, run.waitForNext(1000));
        assertEquals("Email has already been taken", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
