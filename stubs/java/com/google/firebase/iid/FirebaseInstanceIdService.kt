// Stand-in for FirebaseInstanceIdService (com.google.firebase.iid), a Google push service served
// only for AndroidX builds: the service FirebaseInstanceId tells of a new token.
package com.google.firebase.iid

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

open class FirebaseInstanceIdService : Service() {

    open fun onTokenRefresh() {}

    override fun onBind(intent: Intent?): IBinder? = null

    /** Gives a service made by FirebaseInstanceId its context, as the platform does at start. */
    internal fun attach(context: Context) = attachBaseContext(context)
}
