/*
 * Checks the camera gate on a newly signed-up player's home. The home first shows the permission
 * fragment and asks only for the camera, and the answer decides what is shown next. A shared
 * helper builds the run, answers the request as granted or denied, and returns the home for each
 * test to inspect. The scanner view is replaced by a Robolectric shadow through the class's
 * config.
 */
package com.elnefen.app.jobs.home;

import com.elnefen.app.ShadowZBarScannerView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.scan.ScanFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The home asks for the camera; once it is granted the scanner opens, once denied the ask stays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZBarScannerView.class)
public class ScannerTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    /**
     * Runs the permission round trip as the platform would. The request the activity made last
     * must name exactly the camera, and its own request code is passed back with one result per
     * requested permission.
     */
    private Activity answerCameraRequest(boolean grant) throws Exception {
        run = new AppRun();
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        assertTrue(AppRun.shown(home) instanceof CameraPermissionFragment);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // On a grant, the application's permission is set as well, so a later permission check
        // agrees with the result delivered below; on a denial it stays unset.
        if (grant) shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Lets the work queued by the result run before the caller looks at the shown fragment.
        AppRun.idle();
        return home;
    }

    @Test
    public void grantingTheCameraOpensTheScanner() throws Exception {
        Activity home = answerCameraRequest(true);
        assertTrue(String.valueOf(AppRun.shown(home)), AppRun.shown(home) instanceof ScanFragment);
        // Besides the fragment type, the scanner's view must be present in the layout.
        assertNotNull(home.findViewById(R.id.scannerView));
    }

    @Test
    public void denyingTheCameraKeepsThePermissionScreen() throws Exception {
        Activity home = answerCameraRequest(false);
        // After a denial the permission fragment is still the one shown, with no scanner in its
        // place.
        assertTrue(String.valueOf(AppRun.shown(home)), AppRun.shown(home) instanceof CameraPermissionFragment);
    }
}
