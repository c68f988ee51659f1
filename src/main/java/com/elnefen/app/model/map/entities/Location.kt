/*
 * Holds a point as latitude, longitude and title, read by Gson from the lat, lon and title keys
 * and passed between Android components as a Parcelable.
 */
package com.elnefen.app.model.map.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Location(
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lon") val lon: Double = 0.0,
    @SerializedName("title") val title: String = "")
    : Parcelable {

    /**
     * Keeps only the coordinates; the title is dropped.
     */
    fun toLatLng(): LatLng {
        return LatLng(lat, lon)
    }
}
