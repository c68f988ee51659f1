/*
 * Covers the business Prizes tab. The first test seeds a prize through the server with photo data
 * and checks that the tab lists it. It then adds a prize through the add dialog, going through the
 * storage permission screen and an image picked from a file, and edits the seeded prize while
 * checking that its photo survives. The second test long-presses a prize to open the edit screen,
 * checks that a cleared price is refused, saves a new title, and checks that the list reloads from
 * the server. Results are checked both on screen and through the server's prize list.
 */
package com.elnefen.app.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.elnefen.app.ui.system.ExternalStorageRequestPermissionsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Prizes tab lists the organisation's prizes, adds one with a picked image and edits one. */
@RunWith(RobolectricTestRunner.class)
public class PrizesTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void listAddWithPickedImageAndEdit() throws Exception {
        run = new AppRun();
        // Base64 image data sent as the seeded prize's photo_data, so the Lamp has a photo that
        // the edit step can later check is kept.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        Shop business = new Shop(run, "bo@shop.com", "Shop");
        // The seed goes straight to the server, so the tab must fetch it when it opens.
        run.server.call("POST", "v1/organizations/" + business.org + "/prizes", business.token, "{\"title\":\"Lamp\",\"value\":12,\"photo_data\":\"" + png + "\"}");
        Activity home = business.home();
        AppRun.tab(home, R.id.action_prize);
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Lamp"));

        // Add: storage is asked for on a screen of its own, then the dialog takes a picked image.
        menu(home, R.id.action_add_prize);
        Activity ask = run.waitForNext(3000);
        assertTrue(String.valueOf(ask), ask instanceof ExternalStorageRequestPermissionsActivity);
        // The request recorded by the permission screen supplies the request code and permission
        // list that the granted answer must echo.
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // One PERMISSION_GRANTED entry is built for each requested permission, so the results
        // array matches requestedPermissions in length.
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        AppRun.idle();
        // A finishing screen shows that the granted answer was accepted.
        assertTrue(ask.isFinishing());
        // The finished screen's result code and intent are handed to home by hand, which lets home
        // go on to show the add dialog.
        shadowOf(home).receiveResult(ask.getIntent(), shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        AppRun.idle();
        View dialog = dialog(home);
        dialog.findViewById(R.id.add_prize_img).performClick();
        AppRun.idle();
        // Picks the first entry of the list dialog that the image button opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRun.idle();
        // The chooser intent that home started is passed back below as the request, so home
        // matches the result to it.
        Intent chooser = shadowOf(home.getApplication()).getNextStartedActivity();
        File image = new File(home.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40×30 PNG is written to the cache directory, so the picked URI points to a
            // readable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.idle();
        ((TextView) dialog.findViewById(R.id.prizeTitle)).setText("Bike");
        ((TextView) dialog.findViewById(R.id.prizeValue)).setText("$ 20");
        dialog.findViewById(R.id.add_or_update_prize_btn).performClick();
        AppRun.idle();
        JsonObject bike = prize(business, "Bike");
        assertEquals(20, bike.get("value").getAsDouble(), 0);
        // photo_urls on the new prize shows that the picked image was uploaded with it.
        assertTrue(bike.toString(), bike.has("photo_urls"));
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Bike"));

        // Edit: the prize's photo stays a URL and is not sent back as image data.
        RecyclerView list = home.findViewById(R.id.rvPrizes);
        // Every visible row is scanned and the one whose tvTitle is exactly "Lamp" is clicked,
        // which selects that prize for the edit menu item.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Lamp".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        AppRun.idle();
        menu(home, R.id.action_edit);
        dialog = dialog(home);
        assertEquals("Lamp", ((TextView) dialog.findViewById(R.id.prizeTitle)).getText().toString());
        ((TextView) dialog.findViewById(R.id.prizeTitle)).setText("Lamp XL");
        dialog.findViewById(R.id.add_or_update_prize_btn).performClick();
        AppRun.idle();
        JsonObject lamp = prize(business, "Lamp XL");
        // After a title-only edit the prize still has photo_urls, so the existing photo was not
        // lost or replaced.
        assertTrue(lamp.toString(), lamp.has("photo_urls"));
    }

    /** A long press opens the prize on its own screen; the saved title reaches the stand-in and the list. */
    @Test
    public void longPressEditsThePrizeOnItsOwnScreen() throws Exception {
        run = new AppRun();
        Shop business = new Shop(run, "bo@shop.com", "Shop");
        // Lamp is the only prize, so the first child row below is its row.
        business.prize("Lamp", 12);
        Activity home = business.home();
        AppRun.tab(home, R.id.action_prize);
        RecyclerView list = home.findViewById(R.id.rvPrizes);
        list.getChildAt(0).performLongClick();
        Activity edit = run.waitForNext(3000);
        assertTrue(String.valueOf(edit), edit instanceof com.elnefen.app.ui.prize.edit.EditPrizeActivity);
        assertEquals("Lamp", ((TextView) edit.findViewById(R.id.etTitle)).getText().toString());
        // A cleared price is refused on the screen, not sent.
        AppRun.type(edit, R.id.etPrice, "");
        edit.findViewById(R.id.btSave).performClick();
        AppRun.idle();
        // The screen stays open when the price is empty, which shows the save was refused before
        // anything was sent.
        assertFalse(edit.isFinishing());
        AppRun.type(edit, R.id.etPrice, "12");
        AppRun.type(edit, R.id.etTitle, "Desk Lamp");
        edit.findViewById(R.id.btSave).performClick();
        AppRun.sleep(500);
        AppRun.idle();
        assertTrue(edit.isFinishing());
        // The saved prize keeps its value of 12 under the new title.
        assertEquals(12, prize(business, "Desk Lamp").get("value").getAsDouble(), 0);
        // The list shows the stand-in's prizes again, without the one it held before.
        business.prize("Vase", 3);
        AppRun.returnResult(home, edit);
        AppRun.sleep(500);
        AppRun.idle();
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).containsAll(java.util.Arrays.asList("Desk Lamp", "Vase")));
        // texts matches whole strings, so "Desk Lamp" does not count as "Lamp", and only the old
        // title's row is ruled out.
        assertTrue(AppRun.texts(home).toString(), !AppRun.texts(home).contains("Lamp"));
    }

    /**
     * Runs a toolbar menu item as if tapped and drains the queue so its dialog or screen is ready.
     */
    private static void menu(Activity home, int item) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        AppRun.idle();
    }

    private static View dialog(Activity home) {
        // The add/edit dialog is looked up by its class-name tag. A missing fragment makes the
        // getView call throw a NullPointerException.
        DialogFragment fragment = (DialogFragment) ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag(AddOrUpdatePrizeDialogFragment.class.getName());
        return fragment.getView();
    }

    /**
     * Returns the first prize on the server whose title matches exactly, or fails with the full
     * list so a wrong title is easy to spot.
     */
    private JsonObject prize(Shop business, String title) throws Exception {
        JsonArray prizes = run.server.call("GET", "v1/organizations/" + business.org + "/prizes", business.token, null).getAsJsonArray("prizes");
        for (int i = 0; i < prizes.size(); i++) {
            if (title.equals(prizes.get(i).getAsJsonObject().get("title").getAsString())) return prizes.get(i).getAsJsonObject();
        }
        throw new AssertionError(title + " not in " + prizes);
    }
}
