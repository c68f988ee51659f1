/*
 * Gson-mapped paging metadata; current and next are declared non-null, prev may be absent.
 */
package com.elnefen.app.model.notifications.entities

import com.google.gson.annotations.SerializedName

data class MetaDto(
    @SerializedName("current")
    val current: String,
    @SerializedName("next")
    val next: String,
    @SerializedName("prev")
    val prev: String?
)
