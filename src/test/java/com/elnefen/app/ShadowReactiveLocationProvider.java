package com.elnefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.location.LocationRequest;
import io.reactivex.Observable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * The device's fused location without Play services, which no JVM test has: the last known
 * location and the updates are the platform's GPS fix, which a test sets with {@link #at}.
 */
@Implements(value = ReactiveLocationProvider.class, isInAndroidSdk = false)
public class ShadowReactiveLocationProvider {
    @Implementation
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            Location fix = manager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return fix == null ? Observable.<Location>empty() : Observable.just(fix);
        });
    }

    @Implementation
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return getLastKnownLocation();
    }

    /** The device is at this point, with its GPS on and location allowed to the app. */
    public static void at(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
