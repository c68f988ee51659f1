package com.elnefen.app.jobs.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.elnefen.app.AppRun;
import com.elnefen.app.services.DispatchFCMService;
import com.google.firebase.iid.FirebaseInstanceId;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S39 the push token reaches the server with the log-in; S40 a push shows a system notification. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void theDeviceTokenIsRegisteredWithTheLogIn() throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        run.logIn("ann@shop.com", "secret1");
        assertTrue(run.server.deviceTokens("ann@shop.com").contains(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void aConfirmedPrizePushShowsANotification() throws Exception {
        run = new AppRun();
        String owner = run.signUp("bob@shop.com", "secret1");
        run.server.call("POST", "v1/organizations", owner, "{\"title\":\"Lee Cafe\"}");
        long raffleId = run.server.call("POST", "v1/raffles", owner,
                "{\"raffle\":{\"title\":\"Cup draw\"},\"prizes\":[{\"title\":\"Mug\",\"value\":5}]}")
                .getAsJsonObject("raffle").get("id").getAsLong();
        run.signUp("ann@shop.com", "secret1");
        run.logIn("ann@shop.com", "secret1");

        Intent push = new Intent().putExtra("message", "{\"id\":7,\"type\":\"PRIZE_CONFIRMED\",\"raffle_id\":" + raffleId
                + ",\"text\":\"Mug\",\"content\":\"\",\"created\":0,\"my_entry_expiry\":0}");
        Robolectric.buildService(DispatchFCMService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            AppRun.idle();
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals("You've confirmed your prize", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
