/*
 * Enum with a lenient parser that maps any unrecognized or differently cased name to PLAYER.
 */
package com.elnefen.app.model

enum class UserMode {
    PLAYER, BUSINESS;

    companion object {
        fun safeValueOf(value: String) = try {
            UserMode.valueOf(value)
        } catch (ex: Exception) {
            PLAYER
        }

    }
}
