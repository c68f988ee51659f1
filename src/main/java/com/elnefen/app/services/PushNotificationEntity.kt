/*
 * Holds one push notification as parsed by Gson, with each property bound to a JSON key by its
 * annotation. For example, "my_entry_expiry" fills expireTime and "raffle_id" fills raffleId.
 */
package com.elnefen.app.services

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.notifications.entities.Actor

data class PushNotificationEntity(
        @SerializedName("id") val id: Long,
        @SerializedName("actor") val actor: Actor,
        @SerializedName("read") val read: Boolean = false,
        @SerializedName("type") val type: String,
        @SerializedName("created") val created: Long,
        @SerializedName("my_entry_expiry") val expireTime: Long,
        @SerializedName("raffle_id") val raffleId: Long,
        @SerializedName("content") val content: String,
        @SerializedName("text") val text: String
)
