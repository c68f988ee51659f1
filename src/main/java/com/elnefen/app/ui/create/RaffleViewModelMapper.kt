/*
 * Turns a RaffleDto into a RaffleViewModel for display, converting each prize into a PrizeItem
 * through an intermediate PrizeNetworkModel.
 */
package com.elnefen.app.ui.create

import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.getOrEmpty
import com.elnefen.app.utils.toCurrencyString

import javax.inject.Inject

class RaffleViewModelMapper @Inject constructor() {
    fun toViewModel(raffle: RaffleDto): RaffleViewModel {
        // A null location or title yields an empty address, which is used both in the Location and
        // in the address field.
        val address = raffle.location?.title ?: ""
        // Missing coordinates become Double.MIN_VALUE, the smallest positive double rather than a
        // negative one; dates are multiplied by 1000, so a startDate of 1500 reaches the formatter
        // as 1500000.
        return RaffleViewModel(
                location = Location(raffle.location?.lat ?: Double.MIN_VALUE, raffle.location?.lon
                        ?: Double.MIN_VALUE, address),
                address = address,
                booth = raffle.boothNumber.getOrEmpty(),
                displayStartDate = DateTimeUtil.getFormattedDataTimeFromTimeMills(raffle.startDate * 1000).getTimeInFormat(DateTimeUtil.Format.MMDDYYYY_HHMM),
                displayEndDate = DateTimeUtil.getFormattedDataTimeFromTimeMills(raffle.endDate * 1000).getTimeInFormat(DateTimeUtil.Format.MMDDYYYY_HHMM),
                prizes = raffle.prizes.map { createPrizeNetworkModel(it) }.map { PrizeItem(it) })
    }

    private fun createPrizeNetworkModel(prize: Prize): PrizeNetworkModel {
        return PrizeNetworkModel(
                title = prize.title,
                value = prize.value.toCurrencyString().toDouble(),
                photo_data = prize.photoUrls?.medium,
                bitmap = null,
                id = prize.id)
    }
}
