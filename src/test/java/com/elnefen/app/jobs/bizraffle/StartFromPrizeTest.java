package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.create.AddRaffleActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B24: a prize selected on the Prizes tab starts a new raffle form that holds it. */
@RunWith(RobolectricTestRunner.class)
public class StartFromPrizeTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void selectedPrizeOpensTheRaffleFormWithIt() throws Exception {
        run = new AppRun();
        Biz.business(run, "bo@shop.com", "Bike Shop");
        long org = run.server.call("GET", "v1/users/me", Biz.token, null).getAsJsonObject("user")
                .getAsJsonObject("organization").get("id").getAsLong();
        run.server.call("POST", "v1/organizations/" + org + "/prizes", Biz.token, "{\"title\":\"Blue Kite\",\"value\":20}");
        Activity home = Biz.home(run, "bo@shop.com");
        home.findViewById(R.id.action_prize).performClick();
        AppRun.sleep(500);
        AppRun.idle();
        Biz.tapRow(home, "Blue Kite");
        home.findViewById(R.id.btCreateRaffle).performClick();
        Activity form = run.waitForNext(3000);
        assertTrue(String.valueOf(form), form instanceof AddRaffleActivity);
        AppRun.sleep(500);
        AppRun.idle();
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Blue Kite"));
    }
}
