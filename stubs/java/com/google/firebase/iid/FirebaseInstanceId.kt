// Stand-in for FirebaseInstanceId (com.google.firebase.iid), a Google push service served only for
// AndroidX builds: the token is made on this device (a random UUID kept in SharedPreferences), and
// when it is first made the app's own service for the INSTANCE_ID_EVENT action (found through the
// manifest) gets onTokenRefresh, as the platform would call it.
package com.google.firebase.iid

import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstanceId private constructor(private val context: Context) {

    val token: String
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            preferences.getString(KEY_TOKEN, null)?.let { return it }
            val token = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_TOKEN, token).apply()
            notifyTokenRefresh()
            return token
        }

    private fun notifyTokenRefresh() {
        val intent = Intent(INSTANCE_ID_EVENT).setPackage(context.packageName)
        context.packageManager.queryIntentServices(intent, 0).forEach {
            val service = Class.forName(it.serviceInfo.name).newInstance() as FirebaseInstanceIdService
            service.attach(context)
            service.onTokenRefresh()
        }
    }

    companion object {
        private const val PREFERENCES = "firebase_instance_id"
        private const val KEY_TOKEN = "token"
        private const val INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT"

        @JvmStatic
        fun getInstance() = FirebaseInstanceId(FirebaseApp.getInstance().context)
    }
}
