/*
 * Shared contract for raffle socket connections: send, observe, close.
 */
package com.elnefen.app.network.socket

import io.reactivex.Observable

interface RxSocketConnection<T> {
    fun sendMessage(message: String)
    fun subscribeOnNewMessages(): Observable<T>
    fun closeConnection()
}
