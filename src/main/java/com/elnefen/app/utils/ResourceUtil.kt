/*
 * Resolves strings, plurals and bitmaps from the Context it is given, so callers can reach
 * resources without holding a Context themselves; every call reads the resources at call time.
 */
package com.elnefen.app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.annotation.DrawableRes
import android.support.annotation.PluralsRes
import android.support.annotation.StringRes

class ResourceUtil(
        private val context: Context
) {
    fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

    /**
     * The spread operator hands formatArgs on as separate arguments, filling the string's
     * placeholders in order.
     */
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String {
        return context.getString(resourceId, *formatArgs)
    }

    val resources: Resources
        get() = context.resources

    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg args: Any): String {
        return context.resources.getQuantityString(resourceId, quantity, *args)
    }

    fun getBitmap(@DrawableRes drawable: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, drawable)
    }
}
