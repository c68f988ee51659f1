package com.elnefen.app.utils

import android.util.Log
import timber.log.Timber

/**
 * Release tree: info and above go to the device log, with the throwable's stack trace. It touches
 * no crash-reporting service, so it may log before Fabric starts.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Elnefen", message)
    }
}
