/*
 * Holds the already formatted values for one raffle's detail screen as an immutable data class:
 * display strings, Int visibility values, an optional QR bitmap and photo URLs, raw start and end
 * times, and flags for finalized, redeemed and forfeited states.
 */
package com.elnefen.app.ui.raffle.business.detail

import android.graphics.Bitmap
import com.elnefen.app.model.map.entities.PhotoUrls

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the nested
 * UserViewModel.
 */
data class RaffleDetailViewModel(
    val id: Long,
    val photoUrls: PhotoUrls?,
    val prizeTitle: String,
    val price: String,
    val timeLeft: String,
    val displayEndDate: CharSequence,
    val startTime: Long,
    val endTime: Long,
    val participants: String,
    val progress: Float,
    val address: String,
    val qrCode: CharSequence,
    val qrcodeBitmap: Bitmap?,
    val endHour: String,
    val shouldCountDown: Boolean,
    val qrCodeVisibility: Int,
    val winnerVisibility: Int,
    val userViewModel: UserViewModel,
    val prizeVisibility: Int,
    val shareUrl: String,
    val endLabel: String,
    val isFinalized: Boolean,
    val contestantCount: Int,
    val isRedeemed: Boolean,
    val isForfeited: Boolean,
)
