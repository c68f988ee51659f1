package com.elnefen.app.model.map.entities

import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.raffles.entities.RaffleState

fun RaffleDto.joined(): Boolean {
    return myEntries > 0
}

fun RaffleDto.won(myUserId: Long): Boolean {
    val state = state
    // State is matched against the enum names ignoring case; only finalized, redeemed or forfeited
    // raffles count as decided.
    if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        // With no winner the id becomes -1, so the raffle counts as won only if myUserId is -1.
        return (winner?.id ?: -1) == myUserId
    }
    return false
}

fun RaffleDto.missed(myUserId: Long): Boolean {
    val state = state
    return if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        missedWinners.any { it.id == myUserId }
    } else {
        false
    }
}

/**
 * Entry count is not checked, so a user who never joined a decided raffle also counts as skipped.
 */
fun RaffleDto.skipped(myUserId: Long): Boolean {
    val state = state
    return if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        (winner?.id ?: -1) != myUserId &&
                missedWinners.filter { it.id == myUserId }.isEmpty()
    } else {
        false
    }
}

fun RaffleDto.owned(myOrgId: Long): Boolean {
    return organization.id == myOrgId
}

fun RaffleDto.active(): Boolean {
    return activated
}
