package com.elnefen.app.ui.raffle.business.list

import com.elnefen.app.model.map.entities.PhotoUrls
import com.elnefen.app.model.raffles.entities.RaffleState

/**
 * This class returns to adapter item view data
 */
data class BusinessRaffleItemViewModel(val id: Long,
                                       val photoUrls: PhotoUrls?,
                                       val prizeTitle: String,
                                       val price: String,
                                       val timeLeft: String,
                                       val displayEndDate: CharSequence,
                                       val startTime: Long,
                                       val endTime: Long,
                                       val participants: String,
                                       val progress: Float,
                                       val winnerVisibility: Int,
                                       val avatarUrl: PhotoUrls?,
                                       val winnerName: String,
                                       val status: String,
                                       val noWinnerVisibility: Int,
                                       val state: RaffleState,
                                       val isOwnRaffle: Boolean,
                                       val isActive: Boolean)
