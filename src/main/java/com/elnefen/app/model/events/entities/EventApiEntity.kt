/*
 * Event as decoded from the API by Gson, holding id and title, with an INVALID_ID constant of -1.
 */
package com.elnefen.app.model.events.entities

import com.google.gson.annotations.SerializedName

data class EventApiEntity(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String
) {
    companion object {
        const val INVALID_ID: Long = -1
    }
}
