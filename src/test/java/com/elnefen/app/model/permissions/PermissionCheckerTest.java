/*
 * Unit tests of PermissionChecker built over RxPermissions on a plain FragmentActivity, which is
 * rebuilt before each test. Asking for the photo permission shows a CAMERA request and emits
 * nothing until it is answered. It then emits one value and completes: true when granted, false
 * when denied. isCameraGranted follows the outcome. The plain Application runs none of the app's
 * own startup.
 */
package com.elnefen.app.model.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckerTest {

    private FragmentActivity activity;
    private PermissionChecker checker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        checker = new PermissionChecker(new RxPermissions(activity));
    }

    /** The request the activity shows once the camera permission is asked for. */
    private ShadowActivity.PermissionsRequest shownCameraRequest(TestObserver<Boolean> result) {
        // The request is posted, so the looper is idled before it is read; only CAMERA must be
        // asked for, and nothing may be emitted before the answer.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        result.assertNoValues();
        return request;
    }

    @Test
    public void cameraRequestEmitsTrueOnceGranted() {
        assertFalse(checker.isCameraGranted());
        TestObserver<Boolean> result = checker.requestPhotoPermission().test();
        ShadowActivity.PermissionsRequest request = shownCameraRequest(result);
        // The grant is applied to the application as well as reported in the callback, so the
        // later isCameraGranted check sees it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        result.assertValue(true).assertComplete();
        assertTrue(checker.isCameraGranted());
    }

    @Test
    public void cameraRequestEmitsFalseWhenRefused() {
        TestObserver<Boolean> result = checker.requestPhotoPermission().test();
        ShadowActivity.PermissionsRequest request = shownCameraRequest(result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal emits false and completes normally; it does not end in an error.
        result.assertValue(false).assertComplete();
        assertFalse(checker.isCameraGranted());
    }
}
