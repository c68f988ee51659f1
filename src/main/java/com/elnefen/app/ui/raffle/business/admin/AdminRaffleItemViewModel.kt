/*
 * Immutable row state for one admin raffle list entry: pre-formatted display text plus raw start
 * and end timestamps, the raffle state, and ownership and activity flags.
 */
package com.elnefen.app.ui.raffle.business.admin

import com.elnefen.app.model.raffles.entities.RaffleState

data class AdminRaffleItemViewModel(
    val id: Long,
    val prizeTitle: String,
    val price: String,
    val timeLeft: String,
    val displayEndDate: CharSequence,
    val startTime: Long,
    val endTime: Long,
    val endedDate: String,
    val boothNumber: CharSequence,
    val sponsor: String,
    val progress: Float,
    val state: RaffleState,
    val isOwnRaffle: Boolean,
    val isActive: Boolean
)
