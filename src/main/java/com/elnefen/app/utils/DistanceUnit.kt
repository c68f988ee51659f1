/*
 * Picks imperial units for locales whose country is US, LR or MM, and supplies a meter-to-yard
 * factor.
 */
package com.elnefen.app.utils

import java.util.Locale

object DistanceUnit {
    val isDefaultLocaleImperial: Boolean
        get() {
            val locale = Locale.getDefault()
            return isImperial(locale)
        }

    fun isImperial(locale: Locale): Boolean {
        return when (locale.country) {
            "US" -> true
            "LR" -> true
            "MM" -> true
            else -> false
        }
    }

    /**
     * 100 m gives 109.361 yd.
     */
    const val METERS_TO_YARDS = 1.09361
}
