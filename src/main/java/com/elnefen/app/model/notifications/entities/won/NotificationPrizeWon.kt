/*
 * Gson maps a prize-won notification onto this data class, pairing the Actor with the prize and a
 * raw type string.
 */
package com.elnefen.app.model.notifications.entities.won

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.notifications.entities.Actor

data class NotificationPrizeWon(
  @SerializedName("id") val notificationId: Long,
  @SerializedName("actor") val actor: Actor,
  @SerializedName("prize") val notificationPrize: NotificationPrize,
  @SerializedName("type") val type: String
)
