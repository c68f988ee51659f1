/*
 * Maps a RaffleDto to an admin list row. toRecyclerViewItem wraps toViewModel's result in an
 * AdminRaffleItem. toViewModel builds every display string through the injected resource and time
 * helpers, and compares against the organization id from AccountRepository to flag ownership.
 */
package com.elnefen.app.ui.raffle.business.admin

import com.elnefen.app.R
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.owned
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.HtmlUtils
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.toCurrencyString
import javax.inject.Inject

class AdminRaffleViewModelMapper @Inject constructor(
    private val resourceProvider: ResourceUtil,
    private val timeUtil: TimeUtil,
    private val accountRepository: AccountRepository
) {

    fun toRecyclerViewItem(raffle: RaffleDto): AdminRaffleItem {
        return AdminRaffleItem(
            toViewModel(raffle)
        )
    }

    fun toViewModel(raffle: RaffleDto): AdminRaffleItemViewModel {
        // Only the first prize is shown; with no prizes the title becomes empty and the price is
        // formatted from 0.0.
        val prize = raffle.prizes.firstOrNull()
        val prizeValue = prize?.value ?: 0.0
        val remain = RaffleDateTime(raffle.startDate, raffle.endDate).getRemainingTime(resourceProvider.resources)
        val timeLeft = resourceProvider.getString(R.string.end_in, remain)
        val price = resourceProvider.getString(R.string.raffle_price_value, prizeValue.toCurrencyString())
        // endDate is multiplied by 1000, so the raffle timestamps are handled as seconds and
        // converted before formatting.
        val displayEndDate = DateTimeUtil.getFormattedDataTime(
            raffle.endDate * 1000,
            DateTimeUtil.Format.MMMMDDYYYY_dot_HHMM
        )
        val boothNumber = raffle.boothNumber.orEmpty()
        // Without a booth number the field is an empty string rather than a formatted label with a
        // blank value.
        val displayBoothNumber: CharSequence = if (boothNumber.isNotEmpty()) {
            HtmlUtils.fromHtml(resourceProvider.getString(R.string.booth_number, boothNumber))
        } else {
            ""
        }
        val progress = timeUtil.getProgress(raffle.startDate, raffle.endDate)
        // A missing state is passed as an empty string to safeValueOf.
        val state = RaffleState.safeValueOf(raffle.state.orEmpty())
        val isOwnRaffle = raffle.owned(accountRepository.getOrganizationId())

        val raffleDateTime = RaffleDateTime(raffle.startDate, raffle.endDate)
        // Active needs all three: time remaining, state ONGOING and the current time past the
        // scaled start; an ONGOING raffle whose start is still ahead stays inactive.
        val isActive = raffleDateTime.getRemainingSeconds() > 0 &&
                state == RaffleState.ONGOING && timeUtil.getCurrentTime() > raffle.startDate * 1000
        val endDate = resourceProvider.getString(R.string.raffle_details_ended, raffleDateTime.endDateStr)

        return AdminRaffleItemViewModel(
            raffle.id,
            prize?.title.orEmpty(),
            price,
            timeLeft,
            displayEndDate,
            raffle.startDate,
            raffle.endDate,
            endDate,
            displayBoothNumber,
            raffle.organization.title,
            progress,
            state,
            isOwnRaffle,
            isActive
        )
    }
}
