/*
 * Small device checks: network access through the context's isConnected extension, and whether the
 * GPS location provider is enabled.
 */
package com.elnefen.app.utils

import android.content.Context
import android.location.LocationManager

object Utils {

    fun hasNetworkAccess(context: Context): Boolean = context.isConnected()

    /**
     * False without a context.
     */
    fun isGPSEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }
}
