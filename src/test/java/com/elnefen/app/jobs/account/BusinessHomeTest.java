/*
 * Robolectric test that builds a shop account through Shop and opens its home screen. The home
 * must be the business main screen, with Raffles and Prizes among its texts. The Account tab must
 * then show the owner's email and the Switch mode entry.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mode switch opens the business home, whose bottom bar leads to Raffles, Prizes and Account. */
@RunWith(RobolectricTestRunner.class)
public class BusinessHomeTest {
    private AppRun run;

    /**
     * Stops the run's server after each test. The null check covers a test that failed before it
     * created its AppRun.
     */
    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void switchOpensBusinessHomeWithItsTabs() throws Exception {
        run = new AppRun();
        Activity home = new Shop(run, "ann@shop.com", "Ann's Shop").home();
        assertTrue(String.valueOf(home), home instanceof BusinessMainActivity);
        List<String> texts = AppRun.texts(home);
        assertTrue(texts.toString(), texts.contains("Raffles") && texts.contains("Prizes"));

        // The click is followed by idle() so that posted work can run before the screen's texts
        // are collected again.
        home.findViewById(R.id.action_account).performClick();
        AppRun.idle();
        texts = AppRun.texts(home);
        assertTrue(texts.toString(), texts.contains("ann@shop.com") && texts.contains("Switch mode"));
    }
}
