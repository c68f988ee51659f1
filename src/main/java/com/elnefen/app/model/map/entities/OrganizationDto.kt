/*
 * Carries one organization as Gson reads it from JSON, with nullable description, location, photo
 * URLs and QR code.
 */
package com.elnefen.app.model.map.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so the lint warning about a missing CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class OrganizationDto(
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("location") val location: Location?,
    @SerializedName("photo_urls") val photoUrls: PhotoUrls?,
    @SerializedName("title") val title: String = "",
    @SerializedName("qr_code") val qrCode: QrCode?
) : Parcelable
