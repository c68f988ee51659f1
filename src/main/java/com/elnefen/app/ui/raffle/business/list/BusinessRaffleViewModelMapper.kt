/*
 * Turns a RaffleDto into a BusinessRaffleItemViewModel of display-ready strings, visibility flags
 * and timing values, and can wrap that model as a list item. Text comes from ResourceUtil,
 * progress and the current time come from TimeUtil, and ownership is checked against the
 * organization id from AccountRepository. toRecyclerViewItem only wraps the result of toViewModel.
 */
package com.elnefen.app.ui.raffle.business.list

import android.view.View
import com.elnefen.app.R
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.owned
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.toCurrencyString

import javax.inject.Inject

class BusinessRaffleViewModelMapper @Inject constructor(
        private val resourceProvider: ResourceUtil,
        private val timeUtil: TimeUtil,
        private val accountRepository: AccountRepository) {

  fun toViewModel(raffle: RaffleDto): BusinessRaffleItemViewModel {
    // Only the first prize is shown. With no prizes, the photos are null, the title is empty and
    // the price is formatted from 0.0.
    val prize = raffle.prizes.firstOrNull()
    val endIn = resourceProvider.getString(
        R.string.end_in,
        raffle.run { RaffleDateTime(startDate, endDate) }.getRemainingTime(resourceProvider.resources)
    )
    val price = resourceProvider.getString(R.string.raffle_price_value, (prize?.value
                                                                        ?: 0.0).toCurrencyString())
    // endDate here and startDate in the claim check are multiplied by 1000, so dto dates are in
    // seconds while the formatter and getCurrentTime work in milliseconds.
    val endDateFormatted = DateTimeUtil.getFormattedDataTime(raffle.endDate * 1000, DateTimeUtil.Format.MMMMDDYYYY_dot_HHMM)
    val progress = timeUtil.getProgress(raffle.startDate, raffle.endDate)
    // totalEntries.toInt() only chooses the plural form; the full value is passed as the format
    // argument.
    val participants = resourceProvider.getQuantityString(R.plurals.participants, raffle.totalEntries.toInt(), raffle.totalEntries)
    // These two visibilities are always opposites: a winner hides the draw-in-progress view and
    // shows the winner view.
    val raffleDrawInProgress = if (raffle.winner != null) View.GONE else View.VISIBLE
    val winnerDrawn = if (raffle.winner != null) View.VISIBLE else View.GONE
    // With no winner, or with both names null, this yields a single space rather than an empty
    // string.
    val winnerName = (raffle.winner?.firstName?.capitalize() ?: "") + " " + (raffle.winner?.lastName?.capitalize() ?: "")
    val winnerStatus = if (raffle.winner == null) "" else (resourceProvider.getString(R.string.winner_status) ?: "")
    // A null state is passed to safeValueOf as an empty string.
    val state = RaffleState.safeValueOf(raffle.state ?: "")
    val ownedByCurrentOrg = raffle.owned(accountRepository.getOrganizationId())
    // Claim needs all three conditions: time remaining, state ONGOING, and the current time past
    // the start. For example, startDate 100 is compared as 100000 ms.
    val isClaimEnabled = RaffleDateTime(raffle.startDate, raffle.endDate).getRemainingSeconds() > 0 && RaffleState.safeValueOf(
        raffle.state ?: "") == RaffleState.ONGOING && timeUtil.getCurrentTime() > raffle.startDate * 1000

    return BusinessRaffleItemViewModel(raffle.id, prize?.photoUrls, prize?.title ?: "",
                                       price, endIn, endDateFormatted, raffle.startDate, raffle.endDate, participants, progress,
                                       winnerDrawn, raffle.winner?.photoUrls, winnerName, winnerStatus, raffleDrawInProgress, state, ownedByCurrentOrg,
                                       isClaimEnabled)
  }

  fun toRecyclerViewItem(raffle: RaffleDto): BusinessRaffleItem {
    return BusinessRaffleItem(toViewModel(raffle))
  }

}
