/*
 * Converts a Prize into a PrizeItemViewModel, building the displayed price text once at mapping
 * time.
 */
package com.elnefen.app.ui.prize.list

import com.elnefen.app.R
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.toCurrencyString
import javax.inject.Inject

class PrizeViewModelMapper @Inject constructor(
        private val resourceProvider: ResourceUtil
) {
    fun toViewModel(prize: Prize): PrizeItemViewModel {
        // The currency string of prize.value is inserted into the raffle_price_value string
        // resource, while the raw value is kept separately as price.
        val displayPrice = resourceProvider.getString(R.string.raffle_price_value, prize.value.toCurrencyString())
        return PrizeItemViewModel(
                id = prize.id,
                photoUrls = prize.photoUrls,
                price = prize.value,
                displayPrice = displayPrice,
                title = prize.title
        )
    }
}
