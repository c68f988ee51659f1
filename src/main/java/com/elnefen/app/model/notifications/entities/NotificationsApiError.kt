/*
 * An Exception subclass that carries only the given message string.
 */
package com.elnefen.app.model.notifications.entities

class NotificationsApiError (message: String) : Exception(message)
