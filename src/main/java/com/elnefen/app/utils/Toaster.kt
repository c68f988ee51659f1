/*
 * Shows short or long toasts from either a plain string or a string resource id, using the Context
 * it was built with.
 */
package com.elnefen.app.utils

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

class Toaster(private val context: Context) {

    fun showShort(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Int overload resolves messageRes through the Context's resources.
     */
    fun showShort(@StringRes messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    fun showLong(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showLong(@StringRes messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }
}
