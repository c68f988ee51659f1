/*
 * Gson maps a notifications reply onto this class: success flag, meta block and notification
 * entries.
 */
package com.elnefen.app.model.notifications.entities

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("meta") val meta: MetaDto,
    @SerializedName("notifications") val notifications: List<NotificationApiEntity>
)
