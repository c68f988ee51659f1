package com.elnefen.app.utils

/**
 * "in" lets a callback for a supertype stand in.
 */
interface ResultCallback<in T> {
    fun onResult(result: T)
}
