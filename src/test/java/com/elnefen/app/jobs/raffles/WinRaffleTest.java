/*
 * Robolectric tests of what follows a join. In the first test the server draws the raffle while
 * its details screen is open, a win dialog appears, and claiming moves the raffle to FINALIZED;
 * pickup info and the won screen follow, and pressing and holding redeems the prize until the
 * server reports REDEEMED. The second test lets the claim window pass, so the raffle ends
 * FORFEITED and the not-confirmed screen opens. The third checks the map marker, the share link,
 * the sponsor page and the full-screen map. Each test reaches the details screen through
 * JoinRaffleTest.typeCode, reads the raffle's state from the server with state, and waits for
 * dialogs by fragment tag.
 */
package com.elnefen.app.jobs.raffles;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapActivity;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.time.Duration;
import org.robolectric.util.ReflectionHelpers;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.raffle.player.organization.OrganizationDetailActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Details and live updates, claim, pick-up info, missed win, won details, redeem by press and hold; sponsor, map, share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class WinRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * Signs up and logs in the player, joins CAFE01 by typed code and returns the details screen,
     * or null if it did not open.
     */
    private Activity details(Raffles data) throws Exception {
        JoinRaffleTest.typeCode(data.player(), "CAFE01");
        run.follow(run.waitForNext(5000));
        return run.last(com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity.class);
    }

    /**
     * A fragment counts only once its dialog exists and is showing, not merely once the fragment
     * is added; the test fails with the tag and activity after 50 looper passes.
     */
    private static DialogFragment awaitDialog(Activity activity, String tag) {
        for (int i = 0; i < 50; i++) {
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) return dialog;
            AppRun.idle();
        }
        throw new AssertionError("no " + tag + " on " + activity);
    }

    /**
     * Reads the state string from the server with the business token, for example "FINALIZED",
     * "REDEEMED" or "FORFEITED".
     */
    private String state(Raffles data) throws Exception {
        return run.server.call("GET", "v1/raffles/" + data.raffleId, data.business, null)
                .getAsJsonObject("raffle").get("state").getAsString();
    }

    @Test
    public void liveDrawClaimPickupAndRedeem() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity details = details(data);
        // The player is the only participant, so the draw makes the player the winner and the open
        // details screen reacts with no user action.
        run.server.draw(data.raffleId);
        DialogFragment win = awaitDialog(details, "WinRaffleDialog");
        win.getDialog().findViewById(R.id.btClaim).performClick();
        AppRun.idle();
        assertEquals("FINALIZED", state(data));

        DialogFragment pickup = awaitDialog(details, "PickupRaffleDialog");
        View gotIt = pickup.getDialog().findViewById(R.id.btGotIt);
        List<String> texts = AppRun.texts(pickup.getDialog().getWindow().getDecorView());
        // B7 is the booth number Raffles gives every raffle, so the pickup dialog must show it.
        assertTrue(texts.toString(), texts.toString().contains("B7"));
        gotIt.performClick();
        run.follow(run.waitForNext(5000));
        Activity won = run.last(com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity.class);
        // Rotated, the win screen keeps one map and its button.
        ActivityController<? extends Activity> rotated = run.controllers.get(run.screens.indexOf(won));
        // recreate destroys the screen and builds a new instance, so won is reassigned from the
        // controller; exactly one child in mapContainer means the map was not added twice.
        rotated.recreate();
        AppRun.idle();
        won = rotated.get();
        assertEquals(1, ((ViewGroup) won.findViewById(R.id.mapContainer)).getChildCount());
        // Brought to the front for another raffle, a screen shows that raffle.
        long other = data.raffle("CAFE02", data.shop.prize("Mug", 5), "regular");
        // Switches to another raffle and back again, so each new intent has to change the screen's
        // text.
        showsNewIntent(won, com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity.Companion.getIntent(won, other), "Mug");
        showsNewIntent(won, com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity.Companion.getIntent(won, data.raffleId), "Teddy bear");
        won.findViewById(R.id.btRedeemPrize).performClick();
        run.follow(run.waitForNext(5000));
        Activity pickupScreen = run.last(com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity.class);
        assertNotNull(String.valueOf(run.screens), pickupScreen);

        // Staff watch the winner press and hold the button until the countdown ends.
        View hold = pickupScreen.findViewById(R.id.btRedeemPrize);
        // DOWN and UP share this down time, so both belong to one gesture; the button stays
        // pressed between them.
        long down = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Up to 100 rounds, each sleeping 100 ms of real time and advancing the main looper by 100
        // ms, so both the server and the app's countdown move on; the loop stops once the server
        // reports REDEEMED.
        for (int i = 0; i < 100 && !"REDEEMED".equals(state(data)); i++) {
            AppRun.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        AppRun.idle();
        assertEquals("REDEEMED", state(data));
        TextView counter = pickupScreen.findViewById(R.id.tvCounter);
        for (int i = 0; i < 50 && !counter.getText().toString().contains("\u2714"); i++) AppRun.idle();
        // The finished counter reads a space followed by the check mark U+2714, and the hold
        // button is hidden.
        assertEquals(" \u2714", counter.getText().toString());
        assertEquals(View.GONE, hold.getVisibility());

        // Even after the redeem, the pickup screen switches to the raffle named in a new intent.
        showsNewIntent(pickupScreen, com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity.Companion.getIntent(pickupScreen, other), "Mug");
    }

    /** Hands the open screen a new intent, as the system does when it brings the screen to the front; waits for the text. */
    private void showsNewIntent(Activity screen, Intent intent, String text) {
        // Delivers the intent only through the controller that wraps this very screen instance.
        for (ActivityController<? extends Activity> controller : run.controllers) if (controller.get() == screen) controller.newIntent(intent);
        for (int i = 0; i < 50 && !AppRun.texts(screen).contains(text); i++) AppRun.idle();
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains(text));
    }

    @Test
    public void unclaimedWinShowsNotConfirmedDialogAndScreen() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity details = details(data);
        run.server.setClaimWindowSeconds(6);
        run.server.draw(data.raffleId);
        awaitDialog(details, "WinRaffleDialog");
        // The claim window passes on the stand-in and on the dialog's countdown.
        AppRun.sleep(6000);
        // Advances the app's clock by eight seconds, past the six-second window set above, so the
        // dialog's countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        DialogFragment missed = awaitDialog(details, "NotConfirmedRaffleDialog");
        assertEquals("FORFEITED", state(data));
        // The server's change reaches the dialog's raffle through the socket.
        AppRun.sleep(1000);
        AppRun.idle();
        missed.getDialog().findViewById(R.id.btGotIt).performClick();
        run.follow(run.waitForNext(5000));
        Activity screen = run.last(com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity.class);
        assertNotNull(String.valueOf(run.screens), screen);
        // The raffle loads asynchronously, so the screen is polled until the prize name shows.
        for (int i = 0; i < 50 && !AppRun.texts(screen).contains("Teddy bear"); i++) AppRun.idle();
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains("Teddy bear"));
        long other = data.raffle("CAFE02", data.shop.prize("Mug", 5), "regular");
        showsNewIntent(screen, com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity.Companion.getIntent(screen, other), "Mug");
    }

    @Test
    public void sponsorPageShareLinkAndMap() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity details = details(data);
        Fragment map = ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag(RaffleDetailsMapFragment.class.getName());
        // 54.7, 18.6 is the location Raffles gives every raffle.
        assertEquals(new LatLng(54.7, 18.6), marker(map).getPosition());
        details.findViewById(R.id.btShare).performClick();
        AppRun.idle();
        // The share leaves the app as a chooser intent, recorded last in run.outside; the shared
        // intent travels inside it as EXTRA_INTENT.
        run.waitForNext(300);
        Intent chooser = run.outside.get(run.outside.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the same qr?code= link that JoinRaffleTest joins by.
        assertEquals(run.server.url() + "qr?code=CAFE01", share.getStringExtra(Intent.EXTRA_TEXT));

        details.findViewById(R.id.tvSponsorName).performClick();
        Activity org = run.waitForNext(3000);
        assertNotNull(org);
        assertTrue(String.valueOf(org), org instanceof OrganizationDetailActivity);
        // "Coffee by the sea" is the description Raffles puts on the organization.
        assertTrue(AppRun.texts(org).toString(), AppRun.texts(org).contains("Coffee by the sea"));

        map.getView().findViewById(R.id.mapOverlay).performClick();
        Activity full = run.waitForNext(3000);
        assertTrue(String.valueOf(full), full instanceof RaffleDetailsMapActivity);
        // The full-screen map fragment sits in android.R.id.content, and its overlay is hidden
        // there.
        Fragment fullMap = ((FragmentActivity) full).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(new LatLng(54.7, 18.6), marker(fullMap).getPosition());
        assertEquals(View.GONE, fullMap.getView().findViewById(R.id.mapOverlay).getVisibility());
    }

    /** The one marker the stand-in map holds, once the fragment has put it there. */
    private static Marker marker(Fragment fragment) {
        // Reads the fragment's googleMap field and that map's markers field by reflection, polling
        // up to 50 times because the marker is added asynchronously; once any marker exists,
        // exactly one is required.
        for (int i = 0; i < 50; i++) {
            GoogleMap map = ReflectionHelpers.getField(fragment, "googleMap");
            List<Marker> markers = map == null ? null : ReflectionHelpers.getField(map, "markers");
            if (markers != null && !markers.isEmpty()) {
                assertEquals(1, markers.size());
                return markers.get(0);
            }
            AppRun.idle();
        }
        throw new AssertionError("no marker on " + fragment);
    }
}
