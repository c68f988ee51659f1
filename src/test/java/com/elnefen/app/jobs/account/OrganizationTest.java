/*
 * Tests two flows around a user's organisation, and both check the result on the server through
 * v1/users/me. The first logs in a player and opens the creation screen from the account tab. A
 * blank name must be refused with no organisation saved; a real name is then saved and the
 * finished screen's result is handed back to home. The second builds a shop, opens Organisation
 * from the business account, sets a description and a place through the picker, and saves.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ShadowReactiveLocationProvider;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A player creates an organisation (a blank name is refused), then edits it with a place from the picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReactiveLocationProvider.class)
public class OrganizationTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void createdOrganizationReachesServerAndTheAccount() throws Exception {
        run = new AppRun();
        String token = run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        home.findViewById(R.id.tab_account).performClick();
        AppRun.idle();
        AppRun.click(home, "Create organisation");
        // The creation screen is a separate activity, so the test waits up to 2000 for it before
        // typing.
        Activity create = run.waitForNext(2000);
        // The name is two spaces. The error is expected, so the form must treat a whitespace-only
        // name as blank.
        AppRun.type(create, R.id.tvOrgName, "  ");
        create.findViewById(R.id.btSignup).performClick();
        AppRun.idle();
        assertNotNull(((TextInputLayout) create.findViewById(R.id.tilOrgName)).getError());
        // Checked on the server after the refused submit, so a blank name must not have created an
        // organisation.
        assertFalse(run.server.call("GET", "v1/users/me", token, null).getAsJsonObject("user").has("organization"));
        AppRun.type(create, R.id.tvOrgName, "Ann's Shop");
        create.findViewById(R.id.btSignup).performClick();
        AppRun.sleep(300);
        AppRun.idle();
        assertTrue(create.isFinishing());
        // Hands the result of the finished creation screen back to home before the server and
        // screen checks below.
        AppRun.returnResult(home, create);
        AppRun.sleep(300);
        AppRun.idle();

        JsonObject user = run.server.call("GET", "v1/users/me", token, null).getAsJsonObject("user");
        assertEquals("Ann's Shop", user.getAsJsonObject("organization").get("title").getAsString());
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Switch mode"));
    }

    @Test
    public void editedOrganizationWithPickedPlaceReachesServer() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "ann@shop.com", "Ann's Shop");
        BusinessMainActivity home = (BusinessMainActivity) shop.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Organisation");
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Ann's Shop"));
        AppRun.type(home, R.id.about, "Fresh bread daily");
        // pickPlace feeds latitude 52.52, longitude 13.40 and a title into the place picker. The
        // saved location must carry the same title and a lat within 1e-6 of it.
        run.pickPlace(home, 52.52, 13.40, "1 Market Street");
        AppRun.idle();
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("1 Market Street"));
        AppRun.click(home, "Save");
        AppRun.sleep(300);
        AppRun.idle();

        JsonObject org = run.server.call("GET", "v1/users/me", shop.token, null)
                .getAsJsonObject("user").getAsJsonObject("organization");
        assertEquals("Fresh bread daily", org.get("description").getAsString());
        JsonObject place = org.getAsJsonObject("location");
        assertEquals("1 Market Street", place.get("title").getAsString());
        assertEquals(52.52, place.get("lat").getAsDouble(), 1e-6);
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Switch mode"));
    }
}
