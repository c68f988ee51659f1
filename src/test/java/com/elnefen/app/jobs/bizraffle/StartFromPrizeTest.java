/*
 * Checks that picking a prize on a shop's Prizes tab and pressing the create-raffle button opens
 * the raffle form with that prize filled in. A Shop is seeded with one prize, and its home screen
 * is driven by view clicks. The next activity is taken with waitForNext. Each test makes its own
 * AppRun, and the @After method stops that run's server.
 */
package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.create.AddRaffleActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prize selected on the Prizes tab starts a new raffle form that holds it. */
@RunWith(RobolectricTestRunner.class)
public class StartFromPrizeTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        // run stays null if the test fails before AppRun is built, so the check keeps teardown
        // from throwing over the real failure.
        if (run != null) run.server.stop();
    }

    @Test
    public void selectedPrizeOpensTheRaffleFormWithIt() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "bo@shop.com", "Bike Shop");
        shop.prize("Blue Kite", 20);
        Activity home = shop.home();
        home.findViewById(R.id.action_prize).performClick();
        // The pause and then the idle give the Prizes tab time to load and bind its rows, so
        // tapRow can find the "Blue Kite" row.
        AppRun.sleep(500);
        AppRun.idle();
        AppRun.tapRow(home, "Blue Kite");
        home.findViewById(R.id.btCreateRaffle).performClick();
        Activity form = run.waitForNext(3000);
        assertTrue(String.valueOf(form), form instanceof AddRaffleActivity);
        // The form fills its fields after it opens, so the texts are read only after this second
        // pause and idle.
        AppRun.sleep(500);
        AppRun.idle();
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Blue Kite"));
    }
}
