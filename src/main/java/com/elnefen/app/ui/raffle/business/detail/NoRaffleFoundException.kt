/*
 * Exception subtype that carries only the message passed to it.
 */
package com.elnefen.app.ui.raffle.business.detail

class NoRaffleFoundException(message: String) : Exception(message)
