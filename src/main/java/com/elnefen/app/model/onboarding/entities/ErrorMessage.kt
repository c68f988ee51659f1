/*
 * Holds one optional error string, null when absent or not given.
 */
package com.elnefen.app.model.onboarding.entities

data class ErrorMessage (
        val error: String? = null
)
