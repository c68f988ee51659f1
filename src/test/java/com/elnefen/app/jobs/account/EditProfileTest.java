/*
 * Drives the Edit profile form of a business account from start to finish. It registers a fake
 * camera app, fills in the names and email, and takes a photo through the camera intent before
 * saving. It then asks the server for the current user to check the saved names and that a photo
 * was stored. The final Switch mode check shows that the screen went back to the account tab.
 */
package com.elnefen.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the business account, Edit profile changes names, email and photo on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void savedProfileReachesServer() throws Exception {
        run = new AppRun();
        // A camera app is installed; it answers with a thumbnail, as the platform's camera does.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // The activity and an intent filter for ACTION_IMAGE_CAPTURE with the default category are
        // both registered. Implicit activity intents only match filters that carry
        // CATEGORY_DEFAULT, so without it the camera intent would not resolve.
        shadowOf(AppRun.context().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppRun.context().getPackageManager()).addIntentFilterForActivity(camera, filter);

        Shop shop = new Shop(run, "ann@shop.com", "Ann's Shop");
        Activity home = shop.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Edit profile");
        AppRun.type(home, R.id.etFirstName, "Maria");
        AppRun.type(home, R.id.etLastName, "Stone");
        AppRun.type(home, R.id.etEmail, "maria@shop.com");
        home.findViewById(R.id.ivAvatar).performClick();
        // Answers the pending camera request with RESULT_OK and an 8 by 8 bitmap under the "data"
        // extra. That is the shape a capture without an output uri returns as its thumbnail.
        AppRun.answer(home, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        AppRun.click(home, "Save");
        // Waits for the save request to come back, then idles the looper before the server is
        // queried.
        AppRun.sleep(500);
        AppRun.idle();

        JsonObject user = run.server.call("GET", "v1/users/me", shop.token, null).getAsJsonObject("user");
        assertEquals("Maria", user.get("first_name").getAsString());
        assertEquals("Stone", user.get("last_name").getAsString());
        assertTrue(user.toString(), user.has("photo_urls"));
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Switch mode"));
    }
}
