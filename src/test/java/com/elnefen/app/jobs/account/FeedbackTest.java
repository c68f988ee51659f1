/*
 * Signs up and logs in a player, then opens Send feedback from the account tab and submits twice.
 * The empty submit must set an error on the message field and send nothing. The submit with text
 * must reach the server's feedback list exactly once and return to the player account fragment.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback from the account screen reaches the server; an empty message is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void emptyMessageIsRefusedAndAMessageIsSent() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        AppRun.tab(home, R.id.tab_account);
        AppRun.click(home, "Send feedback");
        AppRun.click(home, "Submit");
        // The refusal is checked both on the field's error and on the server. A form that showed
        // an error but still posted would fail here.
        assertNotNull(((EditText) home.findViewById(R.id.feedbackMessage)).getError());
        assertTrue(run.server.feedback().isEmpty());

        AppRun.type(home, R.id.feedbackMessage, "More raffles near the station, please");
        AppRun.click(home, "Submit");
        AppRun.sleep(300);
        AppRun.idle();
        // Comparing with a singletonList also proves that the empty submit was not queued and sent
        // later.
        assertEquals(Collections.singletonList("More raffles near the station, please"), run.server.feedback());
        // The sent form goes back to the account tab.
        assertFalse(home.isFinishing());
        assertTrue(String.valueOf(AppRun.shown(home)), AppRun.shown(home) instanceof PlayerAccountFragment);
    }
}
