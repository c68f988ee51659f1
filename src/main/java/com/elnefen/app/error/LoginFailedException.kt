/*
 * Unchecked exception that passes its required message straight to RuntimeException.
 */
package com.elnefen.app.error

class LoginFailedException(message: String) : RuntimeException(message)
