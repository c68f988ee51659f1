/*
 * Tests the business raffle detail screen; each test starts from a fresh AppRun and a shop with
 * one raffle called Red Bike. After each action the raffle helper reads the raffle back from the
 * server, so the assertions check what the server holds, not only what the screen shows.
 * Confirmation dialogs are answered through confirm, and manage drives the Manage overlay and then
 * calls confirm. chosen reads the share chooser that was started last. Each test sets the shared
 * shop field before the helpers use it.
 */
package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.Manifest;
import android.support.v7.widget.Toolbar;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A business manages its raffle from the dashboard: detail, participants, share, deactivate, delete. */
@RunWith(RobolectricTestRunner.class)
public class ManageRaffleTest {
    private AppRun run;
    /**
     * Held as a field so that raffle() can use the shop's token. Each test assigns it before
     * calling that helper.
     */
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
        // The player joins with the organisation's QR code, not the raffle's. The detail screen is
        // then expected to list the player by the first name Pia.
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
        // The check runs on the whole joined text, so Pia may appear inside a longer string such
        // as a full name.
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
        // After deletion the raffle lookup answers with http_code 404. raffle() returns that
        // answer as it is, because it has no raffle key.
        assertEquals(404, raffle(id).get("http_code").getAsInt());
        // The last entry of run.screens must be the business home, so deleting the raffle must
        // lead back to it.
        assertTrue(String.valueOf(run.waitForNext(3000)), run.screens.get(run.screens.size() - 1) instanceof BusinessMainActivity);
    }

    @Test
    public void editFromTheDetailSavesTheChangedBooth() throws Exception {
        run = new AppRun();
        shop = new Shop(run, "bo@shop.com", "Bike Shop");
        long id = shop.raffle("Red Bike", null);
        Activity home = shop.home();
        Activity form = shop.edit(home, "Red Bike");
        assertTrue(String.valueOf(form), form instanceof com.elnefen.app.ui.create.AddRaffleActivity);
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Red Bike"));
        AppRun.type(form, R.id.tvBooth, "B7");
        form.findViewById(R.id.btAction).performClick();
        AppRun.sleep(1500);
        AppRun.idle();
        // Only the booth was changed. The prize check shows that the edit kept the existing prize.
        assertEquals("B7", raffle(id).get("booth_number").getAsString());
        assertEquals("Red Bike", raffle(id).getAsJsonArray("prizes").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void manageMenuActivatesAndEndsExportSendsContactsAndShareSheetsCarryTheRaffle() throws Exception {
        run = new AppRun();
        shop = new Shop(run, "bo@shop.com", "Bike Shop");
        long id = shop.raffle("Red Bike", null);
        String code = raffle(id).getAsJsonObject("qr_code").get("code").getAsString();
        String player = run.signUp("pl@x.com", "secret1");
        run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"" + code + "\"}");
        Activity home = shop.home();
        AppRun.tapRow(home, "Red Bike");
        Activity detail = run.waitForNext(5000);
        AppRun.sleep(500);
        AppRun.idle();
        // The raffle is deactivated directly on the server, so that the activate action tested
        // later has something to change.
        run.server.call("PUT", "v1/raffles/" + id + "/deactivate", shop.token, null);

        // The QR's share dialog shares the raffle's QR image through the app's file provider.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device keeps the public Pictures folder in its external storage; Robolectric puts it apart.
        ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider caches its path roots in a static map. Clearing that map through reflection
        // makes it read the roots again against the external storage directory set above.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        detail.findViewById(R.id.ivQrcode).performClick();
        AppRun.idle();
        DialogFragment share = (DialogFragment) ((AppCompatActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("ShareRaffleDialog");
        share.getView().findViewById(R.id.btShareRaffle).performClick();
        // The share must be a send intent whose stream uri belongs to the app's file provider
        // authority.
        Intent sent = chosen();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.elnefen.app.fileprovider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        share.getView().findViewById(R.id.btCloseShareRaffleDialog).performClick();
        AppRun.idle();
        // The menu icon shares the raffle's link, which carries its code.
        detail.findViewById(R.id.ivMenu).performClick();
        // The link text must contain the raffle's code that was read at the start of the test.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).contains(code));

        manage(detail, R.id.btActivateRaffle);
        assertTrue(raffle(id).get("is_active").getAsBoolean());
        // The toast names the raffle id; for id 12 it must read Raffle 12 activated.
        assertEquals("Raffle " + id + " activated", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.btRequestContactInfo).performClick();
        AppRun.idle();
        // The export dialog must name the shop's email, and confirming it must show the Player
        // data exported toast.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("bo@shop.com"));
        confirm();
        assertEquals("Player data exported", ShadowToast.getTextOfLatestToast());

        // The current time in seconds is taken before the raffle is ended. With ten seconds of
        // slack, end_date must then be about now and not a later date.
        long now = System.currentTimeMillis() / 1000;
        manage(detail, R.id.btEndRaffle);
        JsonObject ended = raffle(id);
        assertTrue(ended.toString(), ended.get("end_date").getAsLong() <= now + 10);
        assertEquals("Red Bike", ended.getAsJsonArray("prizes").get(0).getAsJsonObject().get("title").getAsString());
        // Ending must keep the prizes and the location. Main St is expected as the location of the
        // raffle made through shop.raffle.
        assertEquals("Main St", ended.getAsJsonObject("location").get("title").getAsString());
        // Each refresh lists the participant once, under the list's header.
        assertEquals(AppRun.texts(detail).toString(), 1, java.util.Collections.frequency(AppRun.texts(detail), "Ann Lee"));
        assertFalse(detail.isFinishing());
    }

    /** Opens the Manage overlay from the toolbar, taps an action and confirms it. */
    private void manage(Activity detail, int action) {
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        // The wait lets the Manage overlay appear before the action's view is looked up in the
        // activity.
        AppRun.sleep(700);
        AppRun.idle();
        detail.findViewById(action).performClick();
        confirm();
    }

    /** The intent inside the share chooser the app started last. */
    private static Intent chosen() {
        AppRun.idle();
        // getNextStartedActivity takes the next recorded start off the queue, so each call uses up
        // one intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void confirm() {
        // Waits and idles so the dialog is shown before the latest one is taken. The wait after
        // the click lets the confirmed request finish.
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
        // Returns the raffle object when the answer has one, and otherwise the whole answer. Error
        // answers thus keep their http_code for callers such as the delete check.
        return answer.has("raffle") ? answer.getAsJsonObject("raffle") : answer;
    }
}
