/*
 * Adds to BaseView the one call that places a loaded raffle on the map.
 */
package com.elnefen.app.ui.raffle.raffle

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.RaffleDto

interface RaffleDetailsMapView : BaseView {
    fun showRaffleOnMap(raffleDto: RaffleDto)
}
