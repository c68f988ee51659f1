/*
 * Holds the app-side view of a raffle and builds it either from a stored database row plus
 * separately loaded prizes, or from an API response. Both factories copy the source's fields into
 * the constructor by position. The API path also converts each prize using the organization id and
 * normalises the raffle type. Extension functions then answer per-user questions from the same
 * object: entered, won, missed, skipped, owned or active. The won, missed and skipped checks give
 * true only once the state string names a finalized, redeemed or forfeited raffle, compared
 * ignoring case.
 */
package com.elnefen.app.model.map.entities

import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.raffles.entities.BusinessInfo
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import com.elnefen.app.model.raffles.entities.RaffleDbEntity
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.model.raffles.entities.RaffleType

/**
 * Long fields defaulting to Long.MIN_VALUE act as unset markers, and winner is the only var, so it
 * can be replaced after construction.
 */
data class RaffleDto(
    val distance: Double = Double.MIN_VALUE,
    val endDate: Long = Long.MIN_VALUE,
    val id: Long,
    val location: Location?,
    val myEntries: Long = Long.MIN_VALUE,
    val organization: OrganizationDto,
    val prizes: List<Prize> = emptyList(),
    val qrCode: QrCode?,
    val startDate: Long = Long.MIN_VALUE,
    val state: String? = null,
    val timeUntilDraw: Long = Long.MIN_VALUE,
    val totalEntries: Long = 0L,
    val boothNumber: String? = null,
    var winner: UserDto?,
    val myEntryExpiry: Long = Long.MIN_VALUE,
    val missedWinners: List<UserDto> = emptyList(),
    val bizInfo: BusinessInfo?,
    val raffleType: RaffleType?,
    val redeemedAt: Long = Long.MIN_VALUE,
    val activated: Boolean = true
) {
    companion object {
        const val INVALID_ID: Long = -1

        fun fromDbEntity(
            entity: RaffleDbEntity,
            prizes: List<Prize>
        ): RaffleDto = with(entity) {
            // Arguments are positional in constructor order, and many neighbours share a type
            // (endDate, id and myEntries are all Long), so reordering either list would still
            // compile and silently swap values.
            RaffleDto(
                distance,
                endDate,
                id,
                location,
                myEntries,
                organization,
                prizes,
                qrCode,
                startDate,
                state,
                timeUntilDraw,
                totalEntries,
                boothNumber,
                winner,
                myEntryExpiry,
                missedWinners,
                bizInfo,
                raffleType,
                redeemedAt,
                activated
            )
        }

        fun fromApiEntity(
            entity: RaffleApiEntity
        ): RaffleDto = with(entity) {
            // A null raffleType from the API becomes REGULAR; otherwise the upper-cased text goes
            // to safeValueOf, so "regular" and "REGULAR" resolve alike.
            RaffleDto(
                distance,
                endDate,
                id,
                location,
                myEntries,
                organization,
                prizes.map { Prize.fromApiEntity(it, this.organization.id, true) },
                qrCode,
                startDate,
                state,
                timeUntilDraw,
                totalEntries,
                boothNumber,
                winner,
                myEntryExpiry,
                missedWinners,
                bizInfo,
                RaffleType.safeValueOf(
                    this.raffleType?.toUpperCase()
                        ?: RaffleType.REGULAR.name
                ),
                redeemedAt,
                activated
            )
        }
    }

}

fun RaffleDto.joined(): Boolean {
    // The Long.MIN_VALUE default is below zero, so a raffle with no entry count reads as not
    // joined.
    return myEntries > 0
}

fun RaffleDto.won(myUserId: Long): Boolean {
    if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        // A null winner maps to INVALID_ID (-1), so it matches only a myUserId of -1; a null state
        // fails all three state checks and returns false.
        return (winner?.id ?: RaffleDto.INVALID_ID) == myUserId
    }
    return false
}

fun RaffleDto.missed(myUserId: Long): Boolean {
    return if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        missedWinners.any { it.id == myUserId }
    } else {
        false
    }
}

fun RaffleDto.skipped(myUserId: Long): Boolean {
    // True when the raffle has ended and the user is neither the winner nor in missedWinners; for
    // example, with winner 7 and missed [9], user 5 gives true and user 9 gives false.
    return if (state.equals(RaffleState.FINALIZED.name, ignoreCase = true) ||
        state.equals(RaffleState.REDEEMED.name, ignoreCase = true) ||
        state.equals(RaffleState.FORFEITED.name, ignoreCase = true)
    ) {
        (winner?.id ?: RaffleDto.INVALID_ID) != myUserId &&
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
