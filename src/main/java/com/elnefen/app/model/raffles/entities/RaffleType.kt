/*
 * Kinds of raffle, with a lenient parser from text.
 */
package com.elnefen.app.model.raffles.entities

enum class RaffleType {
    REGULAR,
    MULTIPLE,
    ;

    companion object {
        /**
         * Matches the exact constant name; any other text, casing differences included, yields
         * REGULAR instead of an exception.
         */
        fun safeValueOf(value: String): RaffleType {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                REGULAR
            }
        }
    }
}
