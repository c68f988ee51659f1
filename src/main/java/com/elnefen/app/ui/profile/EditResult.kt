/*
 * Describes one state of an edit request: running, failed with a cause, or succeeded.
 */
package com.elnefen.app.ui.profile

data class EditResult(
    val inFlight: Boolean,
    val error: Throwable?,
    val success: Boolean
) {
    /**
     * Each factory yields one state; error() leaves both flags false.
     */
    companion object {
        fun inFlight() = EditResult(true, null, false)
        fun error(error: Throwable) = EditResult(false, error, false)
        fun success() = EditResult(false, null, true)
    }
}
