/*
 * Validates user-entered email addresses and names.
 */
package com.elnefen.app.utils

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

object StringValidators {
    private val VALID_EMAIL_ADDRESS_REGEX: Pattern = Patterns.EMAIL_ADDRESS

    fun emailValidation(email: String): Boolean {
        // matches() requires the whole string to match.
        return VALID_EMAIL_ADDRESS_REGEX.matcher(email).matches()
    }

    /**
     * Only an empty string fails; whitespace such as " " passes, since only length is checked.
     */
    fun isValidName(name: String): Boolean {
        return !TextUtils.isEmpty(name)
    }
}
