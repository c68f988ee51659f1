/*
 * Converts an Android Location into a Maps LatLng with the same latitude and longitude.
 */
package com.elnefen.app.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng() = LatLng(latitude, longitude)
