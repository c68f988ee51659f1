/*
 * Formats the straight-line distance between a Location's coordinates and a platform location as a
 * localized string. Units depend on whether the default locale is imperial.
 * Location.distanceBetween gives the distance in metres. Every threshold is checked against that
 * metre value, not against the converted yard value.
 */
package com.elnefen.app.mapper

import com.elnefen.app.R
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.utils.DistanceUnit
import com.elnefen.app.utils.ResourceUtil
import javax.inject.Inject

class LocationMapper @Inject constructor(private val resourceProvider: ResourceUtil) {

    fun getDisplayDistance(raffle: Location, location: android.location.Location): String {
        // distanceBetween writes the distance at index 0 and bearings after it, so an array of
        // five leaves room for all of its outputs.
        val distParams = FloatArray(5)
        android.location.Location.distanceBetween(
            raffle.lat,
            raffle.lon,
            location.latitude,
            location.longitude,
            distParams
        )
        val startDist = distParams[0].toDouble()
        val isImperialUnit = DistanceUnit.isDefaultLocaleImperial
        // metres converted to yards for imperial locales
        var dist = if (isImperialUnit) startDist * DistanceUnit.METERS_TO_YARDS else startDist
        val distance = when {
            isImperialUnit ->
                when {
                    // The check is in metres. For example, 1500 m goes to miles after converting
                    // to yards and dividing by 1760.
                    startDist > 1000.0 -> {
                        // yards per mile
                        dist /= 1760.0
                        resourceProvider.getString(R.string.miles_with_value, dist)
                    }
                    // Below 5 metres the yard value is tripled into feet. From 5 to 1000 metres
                    // inclusive it stays in yards.
                    startDist < 5.0 -> {
                        // feet per yard
                        dist *= 3.0
                        resourceProvider.getString(R.string.feet_with_value, dist)
                    }
                    else -> resourceProvider.getString(R.string.yards_with_value, dist)
                }
            else ->
                when {
                    // For example, 2500 m is passed as 2.5 to the kilometres string. Exactly 1000
                    // m stays in metres because the test is strict.
                    startDist > 1000.0 ->
                        resourceProvider.getString(R.string.kilometers_with_value, dist / 1000.0)
                    else -> resourceProvider.getString(R.string.meters_with_value, dist)
                }
        }
        return distance
    }

}
