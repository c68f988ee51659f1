/*
 * Groups a raffle's detail values into one immutable data class, with most fields already
 * formatted as strings and a few holding raw times, flags and the imported state, organization and
 * user entities.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.raffles.entities.RaffleState

/**
 * As a data class it gets value equality and copy(); only unconfirmedWinners and isRedeemed have
 * defaults, so every other field must be passed, with nullable ones set to null when absent.
 */
data class RaffleDetailViewModel(
    val photoUrl: String?,
    val price: String,
    val title: String,
    val prizeDescription: String?,
    val address: String,
    val organization: OrganizationDto,
    val oddsOfCreated: String,
    val oddsOfWinning: String,
    val joined: Boolean,
    val state: RaffleState,
    val progress: Float,
    val daysLeft: String,
    val endDate: String,
    val endedDate: String,
    val durationVisibility: Int,
    val shouldCountdown: Boolean,
    val startTime: Long,
    val endTime: Long,
    val isWinner: Boolean,
    val claiming: String?,
    val winner: String?,
    val unconfirmedWinners: List<String> = emptyList(),
    val boothNumber: String?,
    val selectedWinnerExpiry: Long,
    val shareUrl: String,
    val isRedeemed: Boolean = false,
    val redeemDate: String,
    val redeemAddress: String,
    val confirmedWinner: UserDto?
)
