/*
 * Carries the events list response decoded by Gson; without arguments, success defaults to false
 * and the list to empty.
 */
package com.elnefen.app.model.events

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.events.entities.EventApiEntity

data class EventsListResponse(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("events")
    val eventList: List<EventApiEntity> = emptyList()
)
