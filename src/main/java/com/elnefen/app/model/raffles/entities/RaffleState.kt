/*
 * Lifecycle states a raffle can be in, with lenient parsing from text.
 */
package com.elnefen.app.model.raffles.entities

enum class RaffleState {
    ONGOING,
    FINALIZED,
    DRAWING,
    REDEEMED,
    FORFEITED,
    UNCOMMENCED,
    ;

    companion object {
        /**
         * Matches the constant name exactly, case included; any unknown text falls back to
         * UNCOMMENCED instead of throwing.
         */
        fun safeValueOf(value: String): RaffleState {
            return try {
                RaffleState.valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNCOMMENCED
            }
        }
    }
}
