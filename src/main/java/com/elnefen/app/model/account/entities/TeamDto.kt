/*
 * Holds a team read from JSON by Gson, which Parcelize also makes passable between Android
 * components in a Parcel.
 */
package com.elnefen.app.model.account.entities

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so lint's missing-CREATOR warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class TeamDto(
        @SerializedName("id")
        val id: Long,

        @SerializedName("name")
        val name: String?,

        @SerializedName("code")
        val code: String,

        @SerializedName("is_owner")
        val isOwner: Boolean?,

        @SerializedName("link_to_join")
        val linkToJoin: String?

) : Parcelable
