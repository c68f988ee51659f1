/*
 * Unchecked exception with no message or cause, recognised by type alone.
 */
package com.elnefen.app.model.push.exception

class TokenNotDefinedException : RuntimeException()
