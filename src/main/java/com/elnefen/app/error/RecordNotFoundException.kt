/*
 * Unchecked exception that forwards its required message to RuntimeException.
 */
package com.elnefen.app.error

class RecordNotFoundException (message: String) : RuntimeException(message)
