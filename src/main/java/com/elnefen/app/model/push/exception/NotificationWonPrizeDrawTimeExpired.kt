/*
 * Exception subclass whose only content is the message its thrower supplies.
 */
package com.elnefen.app.model.push.exception

class NotificationWonPrizeDrawTimeExpired(message: String) : Exception(message)
