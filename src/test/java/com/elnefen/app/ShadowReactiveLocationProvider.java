package com.elnefen.app;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import io.reactivex.Observable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * The device's fused location without Play services, which no JVM test has: the last known
 * location is the platform's GPS fix, which a test sets through Robolectric's LocationManager.
 */
@Implements(value = ReactiveLocationProvider.class, isInAndroidSdk = false)
public class ShadowReactiveLocationProvider {
    @Implementation
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            Location fix = ((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return fix == null ? Observable.<Location>empty() : Observable.just(fix);
        });
    }
}
