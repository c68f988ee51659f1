package com.elnefen.app.jobs.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.services.DispatchFCMService;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push token reaches the server with the log-in; a push shows a system notification and updates the open list (on the business phone too). */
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
    public void aConfirmedPrizePushShowsANotificationAndUpdatesTheOpenList() throws Exception {
        run = new AppRun();
        String owner = run.signUp("bob@shop.com", "secret1");
        long org = run.server.call("POST", "v1/organizations", owner, "{\"title\":\"Lee Cafe\"}")
                .getAsJsonObject("organization").get("id").getAsLong();
        JsonObject raffle = run.server.call("POST", "v1/raffles", owner,
                "{\"raffle\":{\"title\":\"Cup draw\"},\"prizes\":[{\"title\":\"Mug\",\"value\":5}],\"qr_code\":\"CUP1\"}")
                .getAsJsonObject("raffle");
        long raffleId = raffle.get("id").getAsLong();
        long prizeId = raffle.getAsJsonArray("prizes").get(0).getAsJsonObject().get("id").getAsLong();
        String ann = run.signUp("ann@shop.com", "secret1");
        run.server.call("POST", "v1/join_raffle", ann, "{\"code\":\"CUP1\"}");
        run.server.draw(raffleId);
        Activity home = run.logIn("ann@shop.com", "secret1");
        ((BottomNavigationView) home.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.tab_my_raffles);
        for (int i = 0; i < 20 && !ongoingShows(home, "Mug"); i++) AppRun.idle();
        assertTrue(AppRun.texts(home).toString(), ongoingShows(home, "Mug"));

        // Ann confirms the drawn prize; the push of it reaches the phone with her raffles open.
        run.server.call("POST", "v1/organizations/" + org + "/prizes/" + prizeId + "/confirm", ann, null);
        List<Notification> shown = push("PRIZE_CONFIRMED", raffleId);
        assertEquals(1, shown.size());
        assertEquals("You've confirmed your prize", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The open list reloads 10 s later: the finalized raffle leaves the ongoing ones.
        assertTrue(ongoingShows(home, "Mug"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int i = 0; i < 20 && ongoingShows(home, "Mug"); i++) AppRun.idle();
        assertFalse(AppRun.texts(home).toString(), ongoingShows(home, "Mug"));
        assertTrue(ongoingShows(home, "No ongoing raffles"));
    }

    /** The business's phone, its raffles loaded, gets the push that the winner confirmed: it names the prize. */
    @Test
    public void aPrizeConfirmedPushOnTheBusinessPhoneFindsTheRaffleByItsRaffleId() throws Exception {
        run = new AppRun();
        Shop bob = new Shop(run, "bob@shop.com", "Lee Cafe");
        long raffleId = bob.raffle("Mug", "CUP1");
        bob.win(raffleId, "CUP1", run.signUp("ann@shop.com", "secret1"));
        bob.home();

        List<Notification> shown = push("PRIZE_CONFIRMED_ORG", raffleId);
        assertEquals(1, shown.size());
        assertEquals("Mug", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // A win push about a raffle that cannot be loaded opens nothing, and its error is handled
        // (an unhandled one would end the app).
        List<Throwable> unhandled = new java.util.ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        deliver("PRIZE_WON", raffleId + 100);
        for (int i = 0; i < 5; i++) AppRun.idle();
        RxJavaPlugins.reset();
        assertTrue(unhandled.toString(), unhandled.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Delivers a push about the raffle (its own id 7) to DispatchFCMService as the platform does; returns the notifications shown. */
    private static List<Notification> push(String type, long raffleId) {
        deliver(type, raffleId);
        NotificationManager manager = (NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            AppRun.idle();
            shown = shadowOf(manager).getAllNotifications();
        }
        return shown;
    }

    private static void deliver(String type, long raffleId) {
        Intent push = new Intent().putExtra("message", "{\"id\":7,\"type\":\"" + type + "\",\"raffle_id\":" + raffleId
                + ",\"text\":\"Mug\",\"content\":\"\",\"created\":0,\"my_entry_expiry\":0}");
        Robolectric.buildService(DispatchFCMService.class, push).create().startCommand(0, 1);
    }

    /** Whether the Ongoing page of My raffles shows the text. */
    private static boolean ongoingShows(Activity home, String text) {
        for (Fragment tab : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof OngoingRafflesFragment) return AppRun.texts(page.getView()).contains(text);
            }
        }
        return false;
    }
}
