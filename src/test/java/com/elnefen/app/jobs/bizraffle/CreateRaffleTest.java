/*
 * Tests two flows that start from the create button on the business dashboard. In the first, a
 * shop that has a saved prize opens the raffle form, sets a place, picks the prize in the prize
 * screen, returns it to the form and saves. The server's owned raffles must then hold one raffle
 * with that prize and that place. In the second, a user without an organisation opens the business
 * home directly, and the create button must lead to organisation creation.
 */
package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ShadowReactiveLocationProvider;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.organization.CreateOrganizationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A business creates a raffle from the dashboard with a prize it picks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReactiveLocationProvider.class)
public class CreateRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void createPicksPlaceAndPrizeAndTheServerHoldsTheRaffle() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "bo@shop.com", "Bike Shop");
        // The prize must exist on the server before the prize screen loads, because the test taps
        // its row rather than creating it.
        shop.prize("Blue Kite", 20);
        Activity home = shop.home();

        home.findViewById(R.id.btCreate).performClick();
        Activity form = run.waitForNext(5000);
        assertTrue(String.valueOf(form), form instanceof AddRaffleActivity);
        AppRun.sleep(500);
        AppRun.idle();

        run.pickPlace(form, 52.5, 13.4, "Market Square");

        form.findViewById(R.id.btAddPrize).performClick();
        Activity prizes = run.waitForNext(3000);
        AppRun.sleep(500);
        AppRun.idle();
        AppRun.tapRow(prizes, "Blue Kite");
        // returnResult carries the chosen prize from the finished prize screen back to the form,
        // which must then show its title.
        AppRun.returnResult(form, prizes);
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Blue Kite"));

        form.findViewById(R.id.btAction).performClick();
        AppRun.sleep(1500);
        AppRun.idle();
        JsonArray owned = run.server.call("GET", "v1/users/me/owned_raffles", shop.token, null).getAsJsonArray("raffles");
        // Exactly one owned raffle is expected, so the save must not have posted twice.
        assertEquals(1, owned.size());
        JsonObject raffle = owned.get(0).getAsJsonObject();
        assertEquals("Blue Kite", raffle.getAsJsonArray("prizes").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Market Square", raffle.getAsJsonObject("location").get("title").getAsString());
    }

    @Test
    public void createWithoutOrganisationOpensOrganisationCreation() throws Exception {
        run = new AppRun();
        run.signUp("solo@x.com", "secret1");
        run.logIn("solo@x.com", "secret1");
        // No Switch is shown without an organisation; the business home is opened as the app's
        // own navigation does after a raffle is deleted.
        Activity home = run.open(org.robolectric.Robolectric.buildActivity(
                com.elnefen.app.ui.main.business.BusinessMainActivity.class,
                new android.content.Intent(AppRun.context(), com.elnefen.app.ui.main.business.BusinessMainActivity.class)
                        .putExtra("shortcut", com.elnefen.app.ui.main.business.BottomNavigationItem.RAFFLE)));
        // The extra asks the business home to open on its raffle item. The pause lets the home
        // load before its create button is tapped.
        AppRun.sleep(500);
        AppRun.idle();
        home.findViewById(R.id.btCreate).performClick();
        Activity next = run.waitForNext(3000);
        assertTrue(String.valueOf(next), next instanceof CreateOrganizationActivity);
    }
}
