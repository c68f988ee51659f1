/*
 * Hands out increasing request codes from a thread-safe counter. It also cancels a shown
 * notification after a delay, on a one-off background thread whose executor is shut down right
 * after scheduling.
 */
package com.elnefen.app.notifications

import android.content.Context
import android.support.v4.app.NotificationManagerCompat

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class NotificationHelperImpl(context: Context) : NotificationHelper {

    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Codes start at 10050 for each instance and rise by one per call, so concurrent callers never
     * get the same code.
     */
    private val uniqueRequestCode = AtomicInteger(10050)

    override fun getUniqueRequestCode(): Int {
        return uniqueRequestCode.getAndIncrement()
    }

    override fun cancelNotificationScheduler(notificationId: Int, expireTime: Long) {
        // expireTime is in seconds; the notification is cancelled five seconds after it passes
        val cancelInMs = (expireTime * 1000) - System.currentTimeMillis() + 5000
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(Runnable {
            notificationManager.cancel(notificationId)
        }, cancelInMs, TimeUnit.MILLISECONDS)
        executor.shutdown()
    }

}
