/*
 * Holds one raffle as a flat record for local storage, keeping its prizes only as a list of ids.
 * The companion's two factories fill it from either the API model or a RaffleDto, copying fields
 * one to one. Both keep the raw state string and also turn it into a RaffleState enum through
 * RaffleState.safeValueOf.
 */
package com.elnefen.app.model.raffles.entities

import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.map.entities.QrCode
import com.elnefen.app.model.map.entities.RaffleDto

/**
 * Long fields left unset default to Long.MIN_VALUE, totalEntries to 0 and the lists to empty. id,
 * organization, location, qrCode, winner, bizInfo and raffleType have no default and must be
 * passed. Six fields are var, so winner, raffleState, bizInfo, raffleType, redeemedAt and
 * activated can change after construction.
 */
data class RaffleDbEntity(
  val distance : Double = Double.MIN_VALUE,
  val endDate : Long = Long.MIN_VALUE,
  val id : Long,
  val location : Location?,
  val myEntries : Long = Long.MIN_VALUE,
  val organization : OrganizationDto,
  val prizeIds : List<Long> = listOf(),
  val qrCode : QrCode?,
  val startDate : Long = Long.MIN_VALUE,
  val state : String? = null,
  val timeUntilDraw : Long = Long.MIN_VALUE,
  val totalEntries : Long = 0,
  val boothNumber : String? = null,
  var winner : UserDto?,
  val myEntryExpiry : Long = Long.MIN_VALUE,
  val missedWinners: List<UserDto> = listOf(),
  var raffleState : RaffleState = RaffleState.UNCOMMENCED,
  var bizInfo : BusinessInfo?,
  var raffleType : RaffleType?,
  var redeemedAt : Long = Long.MIN_VALUE,
  var activated: Boolean = true) {

    /**
     * fromApiEntity passes REGULAR as the type name when the API gives none, so
     * RaffleType.safeValueOf never gets null. Its prizeIds argument replaces the API prizes, e.g.
     * passing listOf(7L) stores [7] whatever prizes the API listed.
     */
    companion object {

        /**
         * Builds an entity from the API model; when [prizeIds] is null the ids are taken from the API prizes.
         */
        fun fromApiEntity(apiEntity: RaffleApiEntity, prizeIds: List<Long>? = null) = RaffleDbEntity(
                distance = apiEntity.distance,
                endDate = apiEntity.endDate,
                id = apiEntity.id,
                location = apiEntity.location,
                myEntries = apiEntity.myEntries,
                organization = apiEntity.organization,
                prizeIds = prizeIds ?: apiEntity.prizes.map {it.id},
                qrCode = apiEntity.qrCode,
                startDate = apiEntity.startDate,
                state = apiEntity.state,
                timeUntilDraw = apiEntity.timeUntilDraw,
                totalEntries = apiEntity.totalEntries,
                boothNumber = apiEntity.boothNumber,
                winner = apiEntity.winner,
                myEntryExpiry = apiEntity.myEntryExpiry,
                missedWinners = apiEntity.missedWinners,
                raffleState = RaffleState.safeValueOf(apiEntity.state),
                bizInfo = apiEntity.bizInfo,
                raffleType = RaffleType.safeValueOf(apiEntity.raffleType ?: RaffleType.REGULAR.name),
                redeemedAt = apiEntity.redeemedAt,
                activated = apiEntity.activated
        )

        /**
         * Unlike fromApiEntity, this always derives prizeIds from the DTO's prizes and copies
         * raffleType as is. A null state is read as "UNCOMMENCED" for raffleState, while the state
         * field keeps null.
         */
        fun fromRaffle(raffle: RaffleDto) = RaffleDbEntity(
                id = raffle.id,
                boothNumber =  raffle.boothNumber,
                distance = raffle.distance,
                endDate = raffle.endDate,
                location = raffle.location,
                myEntries = raffle.myEntries,
                organization = raffle.organization,
                prizeIds = raffle.prizes.map { it.id },
                qrCode = raffle.qrCode,
                startDate = raffle.startDate,
                state = raffle.state,
                timeUntilDraw = raffle.timeUntilDraw,
                totalEntries = raffle.totalEntries,
                winner = raffle.winner,
                myEntryExpiry = raffle.myEntryExpiry,
                missedWinners = raffle.missedWinners,
                raffleState = RaffleState.safeValueOf(raffle.state ?: "UNCOMMENCED"),
                bizInfo = raffle.bizInfo,
                raffleType = raffle.raffleType,
                redeemedAt = raffle.redeemedAt,
                activated = raffle.activated )

    }
}
