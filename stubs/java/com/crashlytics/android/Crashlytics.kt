// Stand-in for Crashlytics (com.crashlytics.android), a crash-report service that no registry
// serves: what the app reports goes to the device log. Safe to call before Fabric.with.
package com.crashlytics.android

import android.util.Log
import com.crashlytics.android.core.CrashlyticsCore

class Crashlytics(val core: CrashlyticsCore = CrashlyticsCore.Builder().build()) {

    class Builder {
        private var core = CrashlyticsCore.Builder().build()
        fun core(core: CrashlyticsCore) = apply { this.core = core }
        fun build() = Crashlytics(core)
    }

    companion object {
        private const val TAG = "Crashlytics"

        @JvmStatic
        fun log(message: String?) {
            Log.i(TAG, message.toString())
        }

        @JvmStatic
        fun log(priority: Int, tag: String?, message: String?) {
            Log.println(priority, tag ?: TAG, message.toString())
        }

        @JvmStatic
        fun logException(throwable: Throwable?) {
            Log.e(TAG, "Non-fatal exception", throwable)
        }
    }
}
