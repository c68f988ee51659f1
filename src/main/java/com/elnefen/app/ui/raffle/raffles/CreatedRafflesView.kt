/*
 * View contract through which the presenter delivers the created-raffles list.
 */
package com.elnefen.app.ui.raffle.raffles

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.RaffleDto

interface CreatedRafflesView : BaseView {

    fun initDataSet(it: List<RaffleDto>)

}
