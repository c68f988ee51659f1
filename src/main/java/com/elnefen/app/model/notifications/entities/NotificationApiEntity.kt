/*
 * Describes one notification as Gson reads it from JSON, each property bound to a key by
 * SerializedName.
 */
package com.elnefen.app.model.notifications.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.raffles.entities.RaffleApiEntity

/**
 * The raffle may be absent here, but NotificationDBEntity.fromApiEntity needs it non-null.
 */
data class NotificationApiEntity(
    @SerializedName("id")
    val notificationId: Long,
    @SerializedName("read")
    val read: Boolean = false,
    @SerializedName("actor")
    val actor: Actor,
    @SerializedName("type")
    val type: String,
    @SerializedName("created")
    val created: Long,
    @SerializedName("raffle")
    val raffle: RaffleApiEntity? = null,
    @SerializedName("text")
    val text: String
)
