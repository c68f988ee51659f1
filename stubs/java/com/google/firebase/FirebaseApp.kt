// Stand-in for FirebaseApp (com.google.firebase), a Google push service served only for AndroidX
// builds: keeps the application context and, as the platform does after start, makes this
// device's push token (see FirebaseInstanceId).
package com.google.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.iid.FirebaseInstanceId

class FirebaseApp private constructor(internal val context: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            // A new process (or, under Robolectric, a new test's app) starts a new FirebaseApp.
            val app = instance?.takeIf { it.context === context.applicationContext }
                    ?: FirebaseApp(context.applicationContext).also { instance = it }
            // Posted, as the platform does it in the background: the app finishes starting first.
            Handler(Looper.getMainLooper()).post { FirebaseInstanceId.getInstance().token }
            return app
        }

        internal fun getInstance(): FirebaseApp =
                instance ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}
