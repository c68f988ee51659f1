/*
 * Holds a raffle's display-ready fields: location, formatted start and end dates, and prize rows.
 */
package com.elnefen.app.ui.create

import com.elnefen.app.model.map.entities.Location

data class RaffleViewModel(
        val location: Location,
        val address: String,
        val booth: String,
        val displayStartDate: String,
        val displayEndDate: String,
        val prizes: List<PrizeItem>
)
