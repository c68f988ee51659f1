/*
 * Lists the calls PickupRafflePresenter makes on its dialog. The interface-level SkipStrategy
 * means an unannotated call reaches only the views attached at that moment; setRaffleInfo
 * overrides it and is kept for views that attach later.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.RaffleDto

@StateStrategyType(value = SkipStrategy::class)
interface PickupRaffleView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setRaffleInfo(raffle: RaffleDto)

    fun showWinState(raffleId: Long)

    fun dismissDialog()

    fun toggleClaimViewVisibility(isWinner: Boolean)

    override fun showProgress() {}

    override fun hideProgress() {}

}
