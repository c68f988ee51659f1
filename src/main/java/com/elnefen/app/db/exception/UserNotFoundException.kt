/*
 * Exception subclass that carries only a message and no cause.
 */
package com.elnefen.app.db.exception

class UserNotFoundException(message: String) : Exception(message)
