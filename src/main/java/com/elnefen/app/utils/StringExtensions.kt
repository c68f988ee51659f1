package com.elnefen.app.utils

/**
 * Null becomes ""; any other string is returned unchanged.
 */
fun String?.getOrEmpty(): String {
    return this ?: ""
}
