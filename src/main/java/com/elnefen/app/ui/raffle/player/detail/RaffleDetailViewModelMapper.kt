/*
 * Turns a RaffleDto into the RaffleDetailViewModel for the player's raffle detail screen.
 * toViewModel reads only the first prize and fetches localized text through ResourceUtil. It asks
 * AccountRepository for the logged-in user to work out whether that user won. TimeUtil and
 * RaffleDateTime supply progress, remaining time and end-date text. Timestamps on the DTO are
 * treated as epoch seconds and multiplied by 1000 wherever they meet millisecond APIs.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.view.View
import com.elnefen.app.R
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.joined
import com.elnefen.app.model.map.entities.owned
import com.elnefen.app.model.map.entities.won
import com.elnefen.app.model.qrcode.QrCode
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.getOrEmpty
import com.elnefen.app.utils.toCurrencyString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RaffleDetailViewModelMapper @Inject constructor(
        private val resourceProvider: ResourceUtil,
        private val timeUtil: TimeUtil,
        private val accountRepository: AccountRepository
) {
    // Input is in seconds
    private fun convertToDateTimeStringFrom(milliSeconds: Long, dateFormat: String): String {
        // The pattern is applied with US locale symbols; the formatted time uses the formatter's
        // default time zone.
        val formatter = SimpleDateFormat(dateFormat, Locale.US)
        val calendar = Calendar.getInstance()
        // Seconds become milliseconds here, so a value of 1,600,000,000 is set as
        // 1,600,000,000,000 ms.
        calendar.timeInMillis = milliSeconds * 1000
        return formatter.format(calendar.time)
    }

    fun toViewModel(raffle: RaffleDto): RaffleDetailViewModel {
        val prize = raffle.prizes.firstOrNull()
        val prizeImage = prize?.photoUrls?.medium
        // With no prize the value falls back to 0.0, so the "$" prefix is always present.
        val prizeWorth = "$" + (prize?.value ?: 0.0).toCurrencyString()
        val prizeTitle = prize?.title.getOrEmpty()
        val prizeDesc = prize?.description.getOrEmpty()
        // With a booth number, the booth string gets the number plus the location title, or an
        // empty title if there is no location; without one, only the location title (or empty) is
        // used.
        val location = (raffle.boothNumber?.let {
            resourceProvider.getString(R.string.booth, it, raffle.location?.title ?: "")
        } ?: raffle.location?.title ?: "")

        val pickupLocation = raffle.boothNumber?.let {
            resourceProvider.getString(R.string.pickup, it)
        } ?: ""

        val qrCodeUrl = raffle.qrCode?.code?.let { QrCode.getDeepLinkWithQrCode(it) } ?: ""
        val totalTickets = raffle.totalEntries
        // The total is passed twice: once to pick the plural form and once as the shown number.
        val allTicketText = resourceProvider.getQuantityString(R.plurals.ticket_count, totalTickets.toInt(), totalTickets.toInt())
        val ticketCount = resourceProvider.getString(R.string.from_in_to_tickets, raffle.myEntries, allTicketText)
        val ticketOdds = resourceProvider.getString(R.string.raffle_details_ticket_odds_joined)
        val joined = raffle.joined()
        raffle.owned(accountRepository.getOrganizationId())
        val won = raffle.won(accountRepository.getLoggedUserId())
        // Falls back to the none_yet text when there are no prizes or no selected winner.
        val selectedWinner = raffle.prizes.firstOrNull()?.selectedWinner?.displayName
                ?: resourceProvider.getString(R.string.none_yet)
        val confirmedWinner = raffle.winner?.displayName ?: resourceProvider.getString(R.string.none_yet)
        val unconfirmedWinners = raffle.missedWinners.map { it.displayName }
        // A null, empty or unknown state name is read as UNCOMMENCED, as safeValueOf does elsewhere.
        val raffleState = RaffleState.safeValueOf(raffle.state.orEmpty())

        val raffleDateTime = RaffleDateTime(raffle.startDate, raffle.endDate)
        val progressPercent = timeUtil.getProgress(raffle.startDate, raffle.endDate)
        val endedIn = raffleDateTime.getRemainingTimeLeft(resourceProvider.resources)
        // Shown only while time remains, the state is ONGOING and the clock is past the start;
        // startDate is scaled by 1000 to match getCurrentTime.
        val showEndedIn = raffleDateTime.getRemainingSeconds() > 0 && raffleState == RaffleState.ONGOING && timeUtil.getCurrentTime() > (raffle.startDate * 1000)

        val showRedeemed = raffleState == RaffleState.REDEEMED
        val redeemedAt = convertToDateTimeStringFrom(raffle.redeemedAt, "dd/MM/yyyy HH:mm")
        // Any case where showEndedIn is false, including every non-ONGOING state, gets the "ended"
        // wording with the same end date.
        val detailText = when {
            showEndedIn -> resourceProvider.getString(R.string.raffle_details_ends, raffleDateTime.endDateStr)
            else -> resourceProvider.getString(R.string.raffle_details_ended, raffleDateTime.endDateStr)
        }

        val text = resourceProvider.getString(R.string.details_fragment_end_text, raffleDateTime.endDateStr)
        // As an expression over every RaffleState value, this when must gain a branch if a state
        // is added, or it will not compile.
        val showBoothsMessage = when (raffleState) {
            RaffleState.ONGOING, RaffleState.UNCOMMENCED -> View.VISIBLE
            RaffleState.DRAWING, RaffleState.FINALIZED, RaffleState.REDEEMED, RaffleState.FORFEITED -> View.GONE
        }

        val confirmedWinnerEntity = prize?.confirmedWinner
        val organization = raffle.organization
        val startDate = raffle.startDate
        val endDate = raffle.endDate
        val boothNumber = raffle.boothNumber
        // 0 stands in when there is no prize or no expiry.
        val prizeExpiryEpoch = prize?.selectedWinnerExpiry ?: 0L
        // Arguments are positional, so their order must match the RaffleDetailViewModel
        // constructor; swapping two same-typed values would still compile.
        return RaffleDetailViewModel(prizeImage, prizeWorth, prizeTitle, prizeDesc, location,
                organization, ticketCount, ticketOdds, joined, raffleState, progressPercent,
                endedIn, detailText, text, showBoothsMessage, showEndedIn, startDate, endDate,
                won, selectedWinner, confirmedWinner, unconfirmedWinners, boothNumber, prizeExpiryEpoch,
                qrCodeUrl, showRedeemed, redeemedAt, pickupLocation, confirmedWinnerEntity
        )
    }
}
