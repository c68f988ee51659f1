package com.elnefen.app.utils

import android.content.Context
import android.content.res.Resources

/**
 * Without a context the system's display metrics are used.
 */
object ScreenUtils {

    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    fun getScreenWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    fun dpToPx(context: Context?, dp: Int): Int = Math.round(dp * resources(context).displayMetrics.density)
}
