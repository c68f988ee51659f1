/*
 * Carries one notification's ids, title and content, which defaults to empty.
 */
package com.elnefen.app.model.notifications.entities

data class NotificationBarViewModel (
    val id: Long,
    val notificationId: Long,
    val title: String,
    val content: String = ""
)
