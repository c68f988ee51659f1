/*
 * Immutable display data for one raffle row in the master list; string fields arrive already
 * formatted, while startTime and endTime keep the raw raffle dates.
 */
package com.elnefen.app.ui.raffle.business.master

import com.elnefen.app.model.raffles.entities.RaffleState

data class MasterRaffleItemViewModel(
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
