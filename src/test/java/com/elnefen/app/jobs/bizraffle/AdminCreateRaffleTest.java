/*
 * Runs an admin flow from start to finish. Before home opens, the shop's user gets the ADMIN role
 * and an event is added on the server; the account tab's admin entry then opens the raffle form.
 * The form gets another organisation's name, a place, the first raffle type, the first event, and
 * a prize made in the prize screen's add dialog instead of one picked from a saved list. After
 * saving, the test reads the raffle from the admin listing, saves it again unchanged, checks that
 * its QR code survived, and proves that a player can join with that code.
 */
package com.elnefen.app.jobs.bizraffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ShadowReactiveLocationProvider;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An admin quick-creates a raffle for another organisation with an inline prize, a type and an event, then edits it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReactiveLocationProvider.class)
public class AdminCreateRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void adminQuickCreatesARaffleWithInlinePrizeTypeAndEvent() throws Exception {
        run = new AppRun();
        Shop shop = new Shop(run, "admin@shop.com", "Bike Shop");
        // The role is set after Shop has signed the user up and before home opens, so the account
        // tab can offer the admin entry.
        run.server.setRole("admin@shop.com", "ADMIN");
        long event = run.server.addEvent("Summer Fair");
        Activity home = shop.home();
        AppRun.tab(home, R.id.action_account);
        // The pause and idle give the account tab time to load before the admin entry is clicked.
        AppRun.sleep(500);
        AppRun.idle();
        AppRun.click(home, "Create raffle (admin)");
        Activity form = run.waitForNext(5000);
        assertTrue(String.valueOf(form), form instanceof AddRaffleActivity);
        AppRun.sleep(500);
        AppRun.idle();

        AppRun.type(form, R.id.etOrganization, "Cafe Blue");
        run.pickPlace(form, 52.5, 13.4, "Market Square");
        ((Spinner) form.findViewById(R.id.spTypes)).setSelection(0, false);
        AppRun.idle();
        Spinner events = form.findViewById(R.id.spEvents);
        // The event row must be visible before an event can be chosen. The saved raffle's event_id
        // is later compared with the id that addEvent returned.
        assertEquals(View.VISIBLE, form.findViewById(R.id.llEvent).getVisibility());
        events.setSelection(0, false);
        AppRun.idle();

        // The prize is made inline: the picker's add dialog hands it back unsaved.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(R.id.btAddPrize).performClick();
        Activity prizes = run.waitForNext(3000);
        AppRun.sleep(500);
        AppRun.idle();
        ((Toolbar) prizes.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_prize, 0);
        AppRun.idle();
        // The add dialog was opened through the prize screen's toolbar item. It is found by its
        // class name, which serves as its fragment tag.
        View dialog = ((DialogFragment) ((FragmentActivity) prizes).getSupportFragmentManager()
                .findFragmentByTag(AddOrUpdatePrizeDialogFragment.class.getName())).getView();
        ((TextView) dialog.findViewById(R.id.prizeTitle)).setText("Coffee Mug");
        ((TextView) dialog.findViewById(R.id.prizeValue)).setText("$ 8");
        // The dialog's button hands the unsaved prize back to the prize screen. returnResult then
        // passes it on to the form, where its title must show.
        dialog.findViewById(R.id.add_or_update_prize_btn).performClick();
        AppRun.idle();
        AppRun.returnResult(form, prizes);
        assertTrue(AppRun.texts(form).toString(), AppRun.texts(form).contains("Coffee Mug"));

        form.findViewById(R.id.btAction).performClick();
        AppRun.sleep(1500);
        AppRun.idle();
        JsonArray made = run.server.call("GET", "v1/raffles?created_by_admin=1", shop.token, null).getAsJsonArray("raffles");
        // created_by_admin=1 lists the raffles the admin made. Exactly one is expected, so a
        // duplicate submit would fail here.
        assertEquals(made.toString(), 1, made.size());
        JsonObject raffle = made.get(0).getAsJsonObject();
        assertEquals("Cafe Blue", raffle.getAsJsonObject("organization").get("title").getAsString());
        assertEquals("Coffee Mug", raffle.getAsJsonArray("prizes").get(0).getAsJsonObject().get("title").getAsString());
        // Choosing index 0 in the types spinner is expected to save the raffle_type as multiple.
        assertEquals("multiple", raffle.get("raffle_type").getAsString());
        assertEquals(event, raffle.get("event_id").getAsLong());
        assertTrue(form.isFinishing());

        // Made without "Assign QRCode", the raffle has its own code; the admin's edit keeps it.
        String code = raffle.getAsJsonObject("qr_code").get("code").getAsString();
        // trim().isEmpty() rejects a blank code as well as an empty one.
        assertFalse(code.trim().isEmpty());
        AppRun.click(home, "Admin raffles");
        shop.edit(home, "Coffee Mug").findViewById(R.id.btAction).performClick();
        AppRun.sleep(1500);
        AppRun.idle();
        JsonObject edited = run.server.call("GET", "v1/raffles/" + raffle.get("id"), shop.token, null).getAsJsonObject("raffle");
        assertEquals(code, edited.getAsJsonObject("qr_code").get("code").getAsString());
        String player = run.signUp("pl@x.com", "secret1");
        // The player first redeems ticket code T5000001 and then joins with the raffle's code. An
        // answer without http_code means the server accepted the join.
        run.server.addTicketCode("T5000001", 1);
        run.server.call("POST", "v1/qr_codes/T5000001/redeem", player, null);
        JsonObject joined = run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"" + code + "\"}");
        assertFalse(joined.toString(), joined.has("http_code"));
    }
}
