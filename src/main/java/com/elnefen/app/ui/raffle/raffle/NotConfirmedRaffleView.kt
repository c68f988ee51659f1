/*
 * Declares view commands for a raffle dialog; unless a method overrides it, a command reaches only
 * the views attached at that moment.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.RaffleDto

@StateStrategyType(value = SkipStrategy::class)
interface NotConfirmedRaffleView : BaseView {
    /**
     * The latest raffle is kept and replayed to views attached later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRaffleInfo(raffle: RaffleDto)

    fun dismissDialog()
}
