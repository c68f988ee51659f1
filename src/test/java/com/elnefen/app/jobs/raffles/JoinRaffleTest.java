/*
 * Robolectric tests that drive the player's home screen to join raffles seeded by Raffles, then
 * read the participant count back from the server. A raffle can be joined by a typed code in the
 * manual-entry dialog, by a scanned code, or by an ACTION_VIEW link of the form server URL plus
 * qr?code=. Each test builds its own AppRun and Raffles, and the @After hook stops that run's
 * server. typeCode is package-visible and is reused by WinRaffleTest to reach the details screen.
 * One test redeems a ticket code worth three tickets, then joins a "multiple" raffle by spending a
 * ticket picked in the ticket picker.
 */
package com.elnefen.app.jobs.raffles;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.elnefen.app.ui.scan.ScanFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Join by typed code, scan or deep link (details open), tickets, ticket codes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class JoinRaffleTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * Counts joined players as the size of the "users" array the participants endpoint returns for
     * the business token, so the count comes from the server rather than from the screen; for
     * example, it is 1 after one successful join and stays 0 after an unknown code.
     */
    private long entries(Raffles data, long raffleId) throws Exception {
        return run.server.call("GET", "v1/raffles/" + raffleId + "/participants", data.business, null)
                .getAsJsonArray("users").size();
    }

    /**
     * Opens the manual-entry dialog, types the code and presses OK; the idle after each click lets
     * the dialog appear and then lets the app's reaction run. This relies on the dialog just
     * opened being the latest AlertDialog.
     */
    static void typeCode(Activity home, String code) {
        home.findViewById(R.id.enterCodeManually).performClick();
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.codeEnter)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    @Test
    public void typedCodeJoinsAndOpensDetails() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        typeCode(data.player(), "cafe01");
        // The join opens the details screen asynchronously, so the test waits for that new screen
        // and drives it before looking it up.
        run.follow(run.waitForNext(5000));
        Activity details = run.last(RaffleDetailActivity.class);
        assertTrue(String.valueOf(run.screens), details != null);
        List<String> texts = AppRun.texts(details);
        assertTrue(texts.toString(), texts.contains("Teddy bear"));
        // The lower-case "cafe01" typed above still counts as a join of the CAFE01 raffle.
        assertEquals(1, entries(data, data.raffleId));

        // Brought to the front for a raffle that has not begun (as a push does), the screen shows
        // that raffle, labelled as not started.
        long upcoming = data.raffle("CAFE04", data.prize(), "regular", System.currentTimeMillis() / 1000 + 3600);
        // run.controllers and run.screens share indexes, so the screen's position finds its
        // controller; newIntent hands the intent to the running screen instead of starting
        // another.
        run.controllers.get(run.screens.indexOf(details)).newIntent(RaffleDetailActivity.Companion.getIntent(details, upcoming));
        TextView state = details.findViewById(R.id.tvState);
        // The raffle starts 3600 seconds after now; the loop runs at most 50 looper passes while
        // the new raffle loads, and stops as soon as the label reads "Not Started".
        for (int i = 0; i < 50 && !"Not Started".contentEquals(state.getText()); i++) AppRun.idle();
        assertEquals("Not Started", state.getText().toString());
    }

    @Test
    public void scannedCodeAndDeepLinkJoin() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        Activity home = data.player();
        // Feeds the code through the scan path instead of the dialog; Raffles has already granted
        // the camera permission.
        AppRun.scanned(home, "CAFE01");
        run.follow(run.waitForNext(5000));
        assertTrue(String.valueOf(run.screens), run.last(RaffleDetailActivity.class) != null);

        long second = data.raffle("CAFE02", data.prize(), "regular");
        // The link has the same form as the one the share button produces in WinRaffleTest.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(run.server.url() + "qr?code=CAFE02"));
        // onNewIntent is protected, so it is called by reflection; this is the path a link takes
        // when the home screen is already open.
        ReflectionHelpers.callInstanceMethod(home, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, link));
        AppRun.idle();
        run.follow(run.waitForNext(5000));
        assertEquals(1, entries(data, second));

        // A link that starts the home afresh joins too.
        long third = data.raffle("CAFE03", data.prize(), "regular");
        // Here the link is the launch intent of a new MainActivity, so the code is read while the
        // screen is being created rather than in onNewIntent.
        run.open(org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(run.server.url() + "qr?code=CAFE03"))));
        run.follow(run.waitForNext(5000));
        assertEquals(1, entries(data, third));
    }

    @Test
    public void unknownCodeShowsErrorAndJoinsNothing() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        typeCode(data.player(), "NOPE12");
        // No screen opens for an unknown code, so the latest AlertDialog is the error and no
        // follow is needed.
        android.app.Dialog error = ShadowAlertDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(0, entries(data, data.raffleId));
    }

    @Test
    public void ticketCodeThenMultipleRaffleSpendsPickedTickets() throws Exception {
        run = new AppRun();
        Raffles data = new Raffles(run);
        // Registers ticket code T5000001 on the server with a count of 3, the number the toast
        // below repeats.
        run.server.addTicketCode("T5000001", 3);
        long multi = data.raffle("MULT01", data.prize(), "multiple");
        Activity home = data.player();
        typeCode(home, "T5000001");
        assertEquals("You have 3 tickets for join now", ShadowToast.getTextOfLatestToast());

        typeCode(home, "MULT01");
        // The picker is a child fragment of the ScanFragment, so it is found through that
        // fragment's child manager by its tag.
        android.support.v4.app.DialogFragment picker = (android.support.v4.app.DialogFragment)
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(ScanFragment.class.getName())
                        .getChildFragmentManager().findFragmentByTag("TicketPickerDialog");
        // The texts are captured before the join click because the dialog closes after it.
        List<String> shown = AppRun.texts(picker.getDialog().getWindow().getDecorView());
        picker.getDialog().findViewById(R.id.btJoinFromPicker).performClick();
        AppRun.idle();
        run.follow(run.waitForNext(5000));
        assertEquals(1, entries(data, multi));
        assertTrue(shown.toString(), shown.contains("1"));
        // 3 credited tickets minus 1 spent on the multiple raffle leaves "2".
        assertEquals("2", run.server.call("GET", "v1/users/me", data.playerToken, null)
                .getAsJsonObject("user").get("tickets").getAsString());
    }
}
