/*
 * Holds the values for one raffle item in a player-facing list as a single immutable record.
 * Display text such as price, days left and dates is already formatted as strings, next to the
 * status flags and the start and end times. The location repository and mapper are carried with
 * the data.
 */
package com.elnefen.app.ui.raffle.player.list

import com.elnefen.app.mapper.LocationMapper
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.PhotoUrls
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.repository.LocationRepository

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * repository and mapper. Two items are equal only when those also compare equal.
 */
data class PlayerRaffleItemViewModel(
    val id: Long,
    val photoUrls: PhotoUrls?,
    val prizeTitle: String,
    val price: String,
    val progress: Float,
    val daysLeft: String,
    val isActive: Boolean,
    val location: Location?,
    val claimed: Boolean,
    val boothNumber: CharSequence,
    val sponsor: String,
    val locationRepository: LocationRepository,
    val locationMapper: LocationMapper,
    val shouldCountDown: Boolean,
    val startTime: Long,
    val endTime: Long,
    val endDate: String,
    val endedDate: String,
    val oddsOfCreated: String,
    val oddsOfWinning: String,
    val state: RaffleState,
    val isOwned: Boolean,
    val isSkipped: Boolean,
    val isMissed: Boolean,
    val isWon: Boolean,
    val isRedeemed: Boolean,
    val isForfeited: Boolean,
    val confirmedWinner: UserDto?
)
