/*
 * Robolectric test of adding a business prize when storage access is refused. A user signs up,
 * creates an organization through the server, logs in, switches mode from the account tab and
 * chooses add prize on the Prizes tab. The app then opens
 * ExternalStorageRequestPermissionsActivity, which asks for READ_EXTERNAL_STORAGE. The test denies
 * the request, checks that the screen finishes with RESULT_ERROR, and passes that result back to
 * the home screen. The prize dialog must then open with its image control disabled.
 */
package com.elnefen.app.jobs.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.elnefen.app.ui.system.ExternalStorageRequestPermissionsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding a prize on the business Prizes tab asks for storage on the helper screen; a denial
 * answers 0 and the prize dialog opens without the image picker (the grant is in PrizesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void deniedStorageOpensThePrizeDialogWithoutTheImagePicker() throws Exception {
        run = new AppRun();
        String owner = run.signUp("bo@shop.com", "secret1");
        run.server.call("POST", "v1/organizations", owner, "{\"title\":\"Shop\"}");
        Activity player = run.logIn("bo@shop.com", "secret1");
        ((BottomNavigationView) player.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.tab_account);
        AppRun.idle();
        // Clicks the view that shows the text "Switch mode"; the business home is the next screen
        // started.
        AppRun.click(player, "Switch mode");
        Activity home = run.waitForNext(5000);
        ((BottomNavigationView) home.findViewById(R.id.vBottomBar)).setSelectedItemId(R.id.action_prize);
        AppRun.idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_prize, 0);
        AppRun.idle();

        Activity ask = run.waitForNext(3000);
        assertTrue(String.valueOf(ask), ask instanceof ExternalStorageRequestPermissionsActivity);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Answers with the same request code and permissions the screen asked for, as the system
        // would.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.idle();
        assertTrue(ask.isFinishing());
        assertEquals(ExternalStorageRequestPermissionsActivity.RESULT_ERROR, shadowOf(ask).getResultCode());

        // Robolectric does not pass results between activities by itself, so the finished screen's
        // intent, result code and data are handed to the home screen by hand.
        shadowOf(home).receiveResult(ask.getIntent(), shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        AppRun.idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag(AddOrUpdatePrizeDialogFragment.class.getName());
        assertFalse(dialog.getView().findViewById(R.id.add_prize_img).isEnabled());
    }
}
