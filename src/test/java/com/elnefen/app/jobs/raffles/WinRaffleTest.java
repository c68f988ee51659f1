package com.elnefen.app.jobs.raffles;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.raffle.player.organization.OrganizationDetailActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** R3 details and live updates, R4 claim, R5 pick-up info, R7 won details, R8 the pick-up screen; R9 sponsor, R11 share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class WinRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    private Activity details(Raffles data) throws Exception {
        JoinRaffleTest.typeCode(data.player(), "CAFE01");
        run.follow(run.waitForNext(5000));
        return run.last(com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity.class);
    }

    private static DialogFragment awaitDialog(Activity activity, String tag) {
        for (int i = 0; i < 50; i++) {
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) return dialog;
            AppRun.idle();
        }
        throw new AssertionError("no " + tag + " on " + activity);
    }

    private String state(Raffles data) throws Exception {
        return run.server.call("GET", "v1/raffles/" + data.raffleId, data.business, null)
                .getAsJsonObject("raffle").get("state").getAsString();
    }

    @Test
    public void liveDrawClaimPickupAndRedeem() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity details = details(data);
        run.server.draw(data.raffleId);
        DialogFragment win = awaitDialog(details, "WinRaffleDialog");
        win.getDialog().findViewById(R.id.btClaim).performClick();
        AppRun.idle();
        assertEquals("FINALIZED", state(data));

        DialogFragment pickup = awaitDialog(details, "PickupRaffleDialog");
        View gotIt = pickup.getDialog().findViewById(R.id.btGotIt);
        List<String> texts = new java.util.ArrayList<>();
        collect(pickup.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("B7"));
        gotIt.performClick();
        run.follow(run.waitForNext(5000));
        Activity won = run.last(com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity.class);
        won.findViewById(R.id.btRedeemPrize).performClick();
        run.follow(run.waitForNext(5000));
        Activity pickupScreen = run.last(com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity.class);
        assertNotNull(String.valueOf(run.screens), pickupScreen);
    }

    @Test
    public void sponsorPageAndShareLink() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity details = details(data);
        details.findViewById(R.id.btShare).performClick();
        AppRun.idle();
        run.waitForNext(300);
        Intent chooser = run.outside.get(run.outside.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(run.server.url() + "qr?code=CAFE01", share.getStringExtra(Intent.EXTRA_TEXT));

        details.findViewById(R.id.tvSponsorName).performClick();
        Activity org = run.waitForNext(3000);
        assertNotNull(org);
        assertTrue(String.valueOf(org), org instanceof OrganizationDetailActivity);
        assertTrue(AppRun.texts(org).toString(), AppRun.texts(org).contains("Coffee by the sea"));
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
