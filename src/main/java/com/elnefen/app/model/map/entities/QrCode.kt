/*
 * Parcelable, Gson-mapped record of a raffle's QR code, holding the code string, its numeric id
 * and an availability flag.
 */
package com.elnefen.app.model.map.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class QrCode(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Long
):Parcelable
