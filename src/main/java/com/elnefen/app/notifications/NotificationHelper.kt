/*
 * Declares how request codes are handed out and how notifications are cancelled later.
 */
package com.elnefen.app.notifications

interface NotificationHelper {
    fun getUniqueRequestCode(): Int
    fun cancelNotificationScheduler(notificationId: Int, expireTime: Long)
}
