/*
 * Timber tree whose log output is shown as a short toast, preferring the throwable's text over the
 * message.
 */
package com.elnefen.app.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import timber.log.Timber

class ToastTree(private val context: Context) : Timber.Tree() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return false
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val value = t?.toString() ?: message
        // Posting to the main looper lets log be called from any thread.
        mainHandler.post { Toast.makeText(context, value, Toast.LENGTH_SHORT).show() }
    }
}
