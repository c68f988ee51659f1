package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** B19: a business manages its raffle from the dashboard: detail, participants, share, deactivate, delete. */
@RunWith(RobolectricTestRunner.class)
public class ManageRaffleTest {
    private AppRun run;
    private Shop shop;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void detailShowsParticipantsAndTheBusinessDeactivatesThenDeletesIt() throws Exception {
        run = new AppRun();
        shop = new Shop(run, "bo@shop.com", "Bike Shop");
        long id = shop.raffle("Red Bike", null);
        String code = run.server.call("GET", "v1/users/me", shop.token, null).getAsJsonObject("user")
                .getAsJsonObject("organization").getAsJsonObject("qr_code").get("code").getAsString();
        String player = run.server.call("POST", "v1/signup", null,
                "{\"email\":\"pl@x.com\",\"password\":\"secret1\",\"first_name\":\"Pia\",\"last_name\":\"Lund\"}").get("token").getAsString();
        run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"" + code + "\"}");

        Activity home = shop.home();
        AppRun.tapRow(home, "Red Bike");
        Activity detail = run.waitForNext(5000);
        assertTrue(String.valueOf(detail), detail instanceof BusinessRaffleDetailActivity);
        AppRun.sleep(500);
        AppRun.idle();
        List<String> texts = AppRun.texts(detail);
        System.out.println("DETAIL " + texts);
        assertTrue(texts.toString(), texts.contains("Red Bike"));
        assertTrue(texts.toString(), texts.toString().contains("Pia"));

        // Tapping the QR opens the share dialog; closing it keeps the detail screen.
        detail.findViewById(R.id.ivQrcode).performClick();
        AppRun.idle();
        DialogFragment share = (DialogFragment) ((AppCompatActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("ShareRaffleDialog");
        assertNotNull(share);
        share.getView().findViewById(R.id.btCloseShareRaffleDialog).performClick();
        AppRun.idle();
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.btDeactivateRaffle).performClick();
        confirm();
        assertFalse(raffle(id).get("is_active").getAsBoolean());

        detail.findViewById(R.id.btDeleteRaffle).performClick();
        confirm();
        assertEquals(404, raffle(id).get("http_code").getAsInt());
        assertTrue(String.valueOf(run.waitForNext(3000)), run.screens.get(run.screens.size() - 1) instanceof BusinessMainActivity);
    }

    @Test
    public void editFromTheDetailSavesTheChangedBooth() throws Exception {
        run = new AppRun();
        shop = new Shop(run, "bo@shop.com", "Bike Shop");
        long id = shop.raffle("Red Bike", null);
        Activity home = shop.home();
        AppRun.tapRow(home, "Red Bike");
        Activity detail = run.waitForNext(5000);
        AppRun.sleep(500);
        AppRun.idle();
        detail.findViewById(R.id.btEditRaffle).performClick();
        AppRun.sleep(1000);
        AppRun.idle();
        Activity form = run.waitForNext(3000);
        assertTrue(String.valueOf(form), form instanceof com.elnefen.app.ui.create.AddRaffleActivity);
        AppRun.sleep(500);
        AppRun.idle();
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Red Bike"));
        AppRun.type(form, R.id.tvBooth, "B7");
        form.findViewById(R.id.btAction).performClick();
        AppRun.sleep(1500);
        AppRun.idle();
        assertEquals("B7", raffle(id).get("booth_number").getAsString());
        assertEquals("Red Bike", raffle(id).getAsJsonArray("prizes").get(0).getAsJsonObject().get("title").getAsString());
    }

    private void confirm() {
        AppRun.sleep(1000);
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.sleep(500);
        AppRun.idle();
    }

    private JsonObject raffle(long id) throws Exception {
        JsonObject answer = run.server.call("GET", "v1/raffles/" + id, shop.token, null);
        return answer.has("raffle") ? answer.getAsJsonObject("raffle") : answer;
    }
}
