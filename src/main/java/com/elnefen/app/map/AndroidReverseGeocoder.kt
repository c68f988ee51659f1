/*
 * Turns a Location's coordinates into a readable title using the platform Geocoder with the
 * device's default locale. Only the first match is used. When there is no match, or the lookup
 * throws IOException, the title becomes a localized unavailable string. Coordinates are never
 * changed.
 */
package com.elnefen.app.map

import android.content.Context
import android.location.Geocoder
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.Location
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class AndroidReverseGeocoder @Inject constructor(private val context: Context){

    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())

    fun convertToAddress(location: Location): Location {
        return try {
            // A maxResults of 1 limits the lookup to one address, and a null result is treated as
            // no match.
            val addresses = geocoder.getFromLocation(location.lat, location.lon, 1) ?: emptyList()
            when {
                // Joins the address line, locality, admin area and country code with spaces. Any
                // missing part becomes an empty string.
                addresses.isNotEmpty() -> location.copy(
                    lat = location.lat,
                    lon = location.lon,
                    title = (addresses[0].getAddressLine(0) ?: "") + " "
                            + (addresses[0]?.locality ?: "") + " "
                            + (addresses[0]?.adminArea ?: "") + " "
                            + (addresses[0]?.countryCode ?: "")
                )
                else -> location.copy(
                    lat = location.lat,
                    lon = location.lon,
                    title = context.getString(R.string.location_unavailable)
                )
            }
        } catch (e: IOException) {
            location.copy(
                lat = location.lat,
                lon = location.lon,
                title = context.getString(R.string.location_unavailable)
            )
        }
    }

}
