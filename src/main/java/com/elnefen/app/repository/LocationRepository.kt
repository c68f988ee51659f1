/*
 * Streams device location updates from the reactive location provider, but only while coarse
 * location permission is held.
 */
package com.elnefen.app.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build

import com.google.android.gms.location.LocationRequest

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class LocationRepository @Inject constructor(private val context: Context, private val locationService: ReactiveLocationProvider)  {

    fun whenLocationChanged(): Observable<Location> {
        var isPermissionGranted = true
        // Below Android 6.0, permissions are granted at install, so the runtime check is skipped
        // and treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            isPermissionGranted = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (!isPermissionGranted)
            // Without permission, the stream completes at once and emits no location.
            return Observable.empty()

        // Balanced power accuracy, aiming for an update every five minutes but accepting them as
        // often as once per minute.
        val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(TimeUnit.MINUTES.toMillis(1))
                .setInterval(TimeUnit.MINUTES.toMillis(5))

        return locationService.getUpdatedLocation(request)
    }
}
