/*
 * Turns a RaffleDto into the formatted values a master raffle row shows. toViewModel reads the
 * first prize, asks ResourceUtil for localized strings and TimeUtil for progress and the current
 * time, and asks AccountRepository for the organization id that decides ownership;
 * toRecyclerViewItem just wraps that result. Each call is independent, with no state beyond the
 * injected collaborators.
 */
package com.elnefen.app.ui.raffle.business.master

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

class MasterRaffleViewModelMapper @Inject constructor(
    private val resourceProvider: ResourceUtil,
    private val timeUtil: TimeUtil,
    private val accountRepository: AccountRepository
) {
    fun toViewModel(raffle: RaffleDto): MasterRaffleItemViewModel {
        // Only the first prize is shown; with no prizes, price falls back to 0.0 and prizeTitle to
        // an empty string.
        val prize = raffle.prizes.firstOrNull()
        val timeLeft = resourceProvider.getString(
            R.string.end_in,
            RaffleDateTime(raffle.startDate, raffle.endDate).getRemainingTime(resourceProvider.resources)
        )

        val price = resourceProvider.getString(R.string.raffle_price_value, (prize?.value ?: 0.0).toCurrencyString())
        // endDate is multiplied by 1000, so it is treated as seconds and formatted as
        // milliseconds.
        val displayEndDate = DateTimeUtil.getFormattedDataTime(raffle.endDate * 1000, DateTimeUtil.Format.MMMMDDYYYY_dot_HHMM)
        val boothNumber = raffle.boothNumber ?: ""
        // A null or empty booth number yields no label instead of a template with a blank number.
        val boothNumberDisplay = if (boothNumber.isNotEmpty()) HtmlUtils.fromHtml(resourceProvider.getString(R.string.booth_number, boothNumber)) else ""
        val progress = timeUtil.getProgress(raffle.startDate, raffle.endDate)
        val raffleState = RaffleState.safeValueOf(raffle.state ?: "")
        val ownRaffle = raffle.owned(accountRepository.getOrganizationId())

        val raffleDateTime = RaffleDateTime(raffle.startDate, raffle.endDate)
        // Active needs all three: time still remaining, state ONGOING, and the current time past
        // the start; for example, an ONGOING raffle whose start is still ahead stays inactive.
        val isActive = raffleDateTime.getRemainingSeconds() > 0 && raffleState === RaffleState.ONGOING && timeUtil.getCurrentTime() > raffle.startDate * 1000
        val endDateStr = resourceProvider.getString(R.string.raffle_details_ended, raffleDateTime.endDateStr)

        return MasterRaffleItemViewModel(
                id = raffle.id,
                prizeTitle = prize?.title ?: "",
                price = price,
                timeLeft = timeLeft,
                displayEndDate = displayEndDate,
                startTime = raffle.startDate,
                endTime = raffle.endDate,
                endedDate = endDateStr,
                boothNumber = boothNumberDisplay,
                sponsor = raffle.organization.title,
                progress = progress,
                state = raffleState,
                isActive = isActive,
                isOwnRaffle = ownRaffle
        )
    }

    fun toRecyclerViewItem(raffle: RaffleDto): MasterRaffleItem {
        return MasterRaffleItem(toViewModel(raffle))
    }

}
