/*
 * Timber tree that, on the main thread, appends the throwable's stack trace to ElneFen_Log.txt
 * when storage write permission is held, otherwise logging a Crashlytics note.
 */
package com.elnefen.app.utils

import android.Manifest
import android.content.Context
import android.util.Log

import com.crashlytics.android.Crashlytics

import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

class FileLogsTree(val context: Context) : Timber.Tree() {

    companion object {
        const val PERMISSION_ERROR_MSG = "Please provide write permission for logging"
    }

    override fun isLoggable(tag: kotlin.String?, priority: Int): Boolean {
        return false
    }


    override fun log(priority: Int, tag: kotlin.String?, message: kotlin.String, t: Throwable?) {
        // Both the permission check and the file write run inside this block, on the main thread.
        context.runOnUiThread {
            if (context.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                context.appendLog(Log.getStackTraceString(t), "ElneFen_Log.txt")
            } else {
                Crashlytics.log(PERMISSION_ERROR_MSG)
            }
        }
    }
}
