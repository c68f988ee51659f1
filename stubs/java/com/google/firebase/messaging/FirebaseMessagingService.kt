// Stand-in for FirebaseMessagingService (com.google.firebase.messaging), a Google push service
// served only for AndroidX builds: a Service that hands each message it is started with (the
// start intent's string extras) to onMessageReceived, as the platform does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage?) {}

    open fun onNewToken(token: String?) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (extras != null) {
            onMessageReceived(RemoteMessage(extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
