package com.elnefen.app.jobs.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import com.elnefen.app.AppRun;
import com.elnefen.app.ui.system.ExternalStorageRequestPermissionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** S38: the storage helper asks for the read permission and answers granted (1) or denied (0). */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {

    private static Activity helper() {
        Activity activity = Robolectric.buildActivity(ExternalStorageRequestPermissionsActivity.class,
                ExternalStorageRequestPermissionsActivity.Companion.getIntent(AppRun.context(), null)).setup().get();
        AppRun.idle();
        return activity;
    }

    @Test
    public void deniedThenGranted() {
        Activity asking = helper();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.idle();
        assertTrue(asking.isFinishing());
        assertEquals(ExternalStorageRequestPermissionsActivity.RESULT_ERROR, shadowOf(asking).getResultCode());

        shadowOf(asking.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity granted = helper();
        assertTrue(granted.isFinishing());
        assertEquals(ExternalStorageRequestPermissionsActivity.RESULT_OK, shadowOf(granted).getResultCode());
    }
}
