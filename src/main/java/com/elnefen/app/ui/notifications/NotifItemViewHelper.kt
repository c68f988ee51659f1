/*
 * Turns periodic device location updates into a localized string giving the distance from the user
 * to a raffle. monitorLocation first checks permission and the raffle location, then subscribes to
 * location updates. It measures meters with Location.distanceBetween and formats them in metric or
 * imperial units chosen by the default locale. Mapping runs on the computation scheduler and
 * strings are delivered on the main thread.
 */
package com.elnefen.app.ui.notifications

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationRequest
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.utils.DistanceUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

object NotifItemViewHelper {

    private const val METERS_TO_YARDS = 1.09361

    fun monitorLocation(context: Context,
                        raffle: RaffleDto,
                        locationProvider: ReactiveLocationProvider
    ): Observable<String>? {
        // Returns null, not an Observable, when coarse location is not granted or the raffle has
        // no location, so callers must treat null as "show no distance".
        if (!checkHasLocationPermission(context)) return null
        if (raffle.location == null) return null

        // Updates come no faster than once a minute and normally every five minutes, at balanced
        // power accuracy.
        return locationProvider.getUpdatedLocation(LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(TimeUnit.MINUTES.toMillis(1))
                .setInterval(TimeUnit.MINUTES.toMillis(5)))
                .map { calculateDistanceInMeters(raffle, it) }
                .map { convertToLocalUnitDistanceString(context, it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun convertToLocalUnitDistanceString(context: Context, distanceInMeters: Double): String {
        var distance = distanceInMeters
        val isImperialUnit = DistanceUnit.isDefaultLocaleImperial
        // Yards are the base imperial unit here, so 1,000 m becomes about 1,093.6 yd.
        if (isImperialUnit) {
            distance *= METERS_TO_YARDS
        }

        // Imperial example: 1,000 m is 1,093.6 yd, which is above 1000, so it shows as 1093.6 /
        // 1760 ≈ 0.62 miles. 4 m is 4.37 yd, which is below 5, so it shows as 13.1 feet. Values in
        // between show as yards.
        return if (isImperialUnit) {
            when {
                distance > 1000 -> context.getString(R.string.miles_with_value, distance / 1760)
                distance < 5 -> context.getString(R.string.feet_with_value, distance * 3)
                else -> context.getString(R.string.yards_with_value, distance)
            }
        } else {
            // Metric example: 1,500 m shows as 1.5 km. Exactly 1,000 m stays as meters because the
            // test is strictly greater.
            if (distance > 1000) {
                context.getString(R.string.kilometers_with_value, distance / 1000)
            } else {
                context.getString(R.string.meters_with_value, distance)
            }
        }
    }

    private fun calculateDistanceInMeters(raffle: RaffleDto, userLocation: Location): Double {
        val location = raffle.location
        // distanceBetween writes the distance into index 0 and bearings into later slots, and only
        // index 0 is read.
        val distance = FloatArray(5)
        Location.distanceBetween(
                location?.lat ?: Double.MIN_VALUE,
                location?.lon ?: Double.MIN_VALUE,
                userLocation.latitude,
                userLocation.longitude, distance)
        return distance[0].toDouble()
    }

    private fun checkHasLocationPermission(context: Context): Boolean {
        // Before API 23 permissions are granted at install time, so only newer versions need the
        // runtime check. Only coarse location is checked.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

}
