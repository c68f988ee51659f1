package com.elnefen.app.utils

import java.util.Locale

/**
 * Null becomes ""; any other string is returned unchanged.
 */
fun String?.getOrEmpty(): String {
    return this ?: ""
}

/**
 * Money amount with two decimals and a dot, without symbol or grouping, so that it reads back
 * with toDouble(): 12.5 gives "12.50". Callers add the "$".
 */
fun Double.toCurrencyString(): String = String.format(Locale.US, "%.2f", this)

@JvmName("toCurrencyStringOf")
fun toCurrencyString(value: Double): String = value.toCurrencyString()
