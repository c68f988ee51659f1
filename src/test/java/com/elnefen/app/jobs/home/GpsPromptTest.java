/*
 * Checks the map tab with GPS turned off. The GPS provider is disabled through the LocationManager
 * shadow before login. Opening the map tab then shows GpsCheckerDialogFragment, and its settings
 * button starts the system location settings screen, whose action is checked.
 */
package com.elnefen.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.ui.system.GpsCheckerDialogFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With location off, the map prompts to turn GPS on and its button opens the location settings. */
@RunWith(RobolectricTestRunner.class)
public class GpsPromptTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void mapWithGpsOffPromptsForTheSettings() throws Exception {
        run = new AppRun();
        // The provider is turned off before login, so the map already sees GPS as off on its first
        // check.
        shadowOf((LocationManager) AppRun.context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        AppRun.tab(home, R.id.tab_map);

        // The dialog fragment is found by its class-name tag. assertNotNull fails if the map did
        // not show it.
        GpsCheckerDialogFragment dialog = (GpsCheckerDialogFragment) ((FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag(GpsCheckerDialogFragment.class.getName());
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.gpsSettings).performClick();
        AppRun.idle();
        // The settings screen is started from the application, so its intent is read from the
        // application's queue of started activities.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf((android.app.Application) AppRun.context()).getNextStartedActivity().getAction());
    }
}
