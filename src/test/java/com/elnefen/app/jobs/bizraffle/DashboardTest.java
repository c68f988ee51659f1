/*
 * A shop with one raffle opens its home. The home must be the business main screen, list the
 * organisation title and the raffle title, and show 1 on its active counter.
 */
package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business raffle dashboard shows the organisation, its counters and its raffles. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void dashboardShowsOrganisationCountersAndActiveRaffle() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "bo@shop.com", "Bike Shop");
        // One raffle is created before the home opens, so the dashboard's active counter below is
        // expected to read exactly 1.
        shop.raffle("Red Bike", null);
        Activity home = shop.home();
        assertTrue(String.valueOf(home), home instanceof BusinessMainActivity);
        List<String> texts = AppRun.texts(home);
        // Prints the collected texts to the test output, which helps when reading a failed
        // contains check.
        System.out.println("DASH " + texts);
        assertTrue(texts.toString(), texts.contains("Bike Shop"));
        assertTrue(texts.toString(), texts.contains("Red Bike"));
        assertEquals("1", ((TextView) home.findViewById(R.id.tvActive)).getText().toString());
    }
}
