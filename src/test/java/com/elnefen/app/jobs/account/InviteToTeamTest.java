/*
 * A shop owner opens Invite to team from the account tab, enters an email and taps Invite. The
 * test then reads the last outside intent the run recorded and expects a chooser. The chooser must
 * wrap a send intent addressed to that email, whose text is a team link on the test server. Last,
 * the account tab must be shown again.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team owner invites a member by email: the server gets the invite, the share sheet the email. */
@RunWith(RobolectricTestRunner.class)
public class InviteToTeamTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void inviteReachesServerAndShareSheet() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "ann@shop.com", "Ann's Shop");
        Activity home = shop.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Invite to team");
        AppRun.type(home, R.id.etInviteEmail, "bob@shop.com");
        AppRun.click(home, "Invite");
        AppRun.sleep(300);
        run.waitForNext(500);

        // The newest entry of run.outside is expected to be the chooser. Its EXTRA_INTENT holds
        // the send intent that carries the invite.
        Intent chooser = run.outside.get(run.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"bob@shop.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The text must start with the server's url followed by v1/teams/, so the shared link
        // points at the test server.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith(run.server.url() + "v1/teams/"));
        // The server took the invite: the screen went back to the account.
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Switch mode"));
    }
}
