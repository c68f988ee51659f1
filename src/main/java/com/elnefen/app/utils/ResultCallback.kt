package com.elnefen.app.utils

/**
 * Date is a type parameter, not java.util.Date; "in" lets a callback for a supertype stand in.
 */
interface ResultCallback<in Date> {
    fun onResult(result: Date)
}
