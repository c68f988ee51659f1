/*
 * Builds the display model for each raffle in a player's raffle list from a RaffleDto. Each item
 * combines the raffle data with localized strings, the current time, and the signed-in user and
 * organization IDs from the account repository. toSortedRecyclerViewItems sorts raffles by end
 * date, latest first, maps each one through toViewModel, and then drops items whose model reports
 * isOwned. The location repository and mapper are not used here; they are handed on to every view
 * model.
 */
package com.elnefen.app.ui.raffle.player.list

import com.elnefen.app.R
import com.elnefen.app.mapper.LocationMapper
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.missed
import com.elnefen.app.model.map.entities.owned
import com.elnefen.app.model.map.entities.skipped
import com.elnefen.app.model.map.entities.won
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.repository.LocationRepository
import com.elnefen.app.utils.HtmlUtils
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.getOrEmpty
import com.elnefen.app.utils.toCurrencyString
import javax.inject.Inject

class PlayerRaffleViewModelMapper @Inject constructor(
    private val resourceProvider: ResourceUtil,
    private val locationRepository: LocationRepository,
    private val mapper: LocationMapper,
    private val timeUtil: TimeUtil,
    private val accountRepository: AccountRepository
) {

    @Suppress("LongMethod")
    fun toViewModel(raffle: RaffleDto, active: Boolean = false): PlayerRaffleItemViewModel {
        // Only the first prize is shown. With an empty prize list, the value becomes 0.0, the
        // title is empty, and the photos and confirmed winner are null.
        val prize = raffle.prizes.firstOrNull()
        val dateTime = RaffleDateTime(raffle.startDate, raffle.endDate)
        val remainingTimeLeft = dateTime.getRemainingTimeLeft(resourceProvider.resources)
        val prizeValue = "\$" + (prize?.value ?: 0.0).toCurrencyString()
        val hasWinner = raffle.winner != null
        // A booth number of 12 becomes "# 12". A null booth number leaves an empty string in the
        // pick-up text.
        val boothNumber = raffle.boothNumber?.let { "# $it" } ?: ""
        val pickupText = HtmlUtils.fromHtml(resourceProvider.getString(R.string.pick_up_booth, boothNumber))
        // A null state is passed to safeValueOf as an empty string.
        val stage = RaffleState.safeValueOf(raffle.state ?: "")
        // Start date is in seconds, current time in milliseconds
        val raffleStarted =
            dateTime.getRemainingSeconds() > 0L && stage == RaffleState.ONGOING && timeUtil.getCurrentTime() > (raffle.startDate * 1000)
        // totalEntries is converted with toInt, both to pick the plural form and as the format
        // argument, so a count above Int.MAX_VALUE wraps around.
        val totalTickets =
            resourceProvider.getQuantityString(R.plurals.ticket_count, raffle.totalEntries.toInt(), raffle.totalEntries.toInt())
        val myTickets = resourceProvider.getString(R.string.from_in_to_tickets, raffle.myEntries, totalTickets)
        // The odds text is a fixed string and is not worked out from the entry counts.
        val odds = resourceProvider.getString(R.string.raffle_details_ticket_odds_joined)

        val progress = timeUtil.getProgress(raffle.startDate, raffle.endDate)

        // The "ends" wording is used only while raffleStarted holds. That needs remaining seconds,
        // an ONGOING state, and a current time past startDate times 1000; for example, startDate
        // 1000 means 1,000,000 ms. In every other case the "ended" wording is used.
        val endDate =
            resourceProvider.getString(if (raffleStarted) R.string.raffle_details_ends else R.string.raffle_details_ended, dateTime.endDateStr)
        val endedText = resourceProvider.getString(R.string.details_fragment_end_text, dateTime.endDateStr)

        val loggedUserId = accountRepository.getLoggedUserId()
        // Ownership is checked against the organization ID, while missed, won and skipped are
        // checked against the user ID.
        val owner = accountRepository.getOrganizationId()
        val isOwner = raffle.owned(owner)
        val isMissed = raffle.missed(loggedUserId)
        val isWinner = raffle.won(loggedUserId)
        val isSkipped = raffle.skipped(loggedUserId)
        // Redeemed and forfeited are set only when the state name matches and the user is also the
        // winner.
        val isRedeemed = raffle.state == RaffleState.REDEEMED.name && isWinner
        val isForfeited = raffle.state == RaffleState.FORFEITED.name && isWinner
        val winner = prize?.confirmedWinner

        return PlayerRaffleItemViewModel(
            id = raffle.id,
            prize?.photoUrls,
            prize?.title.getOrEmpty(),
            prizeValue,
            progress,
            remainingTimeLeft,
            active,
            raffle.location,
            hasWinner,
            pickupText,
            raffle.organization.title,
            locationRepository,
            mapper,
            raffleStarted,
            raffle.startDate,
            raffle.endDate,
            endDate,
            endedText,
            myTickets,
            odds,
            stage,
            isOwner,
            isSkipped,
            isMissed,
            isWinner,
            isRedeemed,
            isForfeited,
            winner
        )
    }

    /**
     * Every item is built with active left at false. Filtering happens after mapping, so owned
     * raffles are still converted before they are dropped.
     */
    fun toSortedRecyclerViewItems(raffles: List<RaffleDto>): List<PlayerRaffleItem> {
        return raffles
            .sortedByDescending { it.endDate }
            .map { PlayerRaffleItem(toViewModel(it)) }
            .filter { !it.model.isOwned }
    }
}
