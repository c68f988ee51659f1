/*
 * Declares the raffle screen contract: raffle details, drawing state, progress updates, and the
 * claim and pickup dialogs. Only showRaffle is marked to replay just its latest call; the
 * progress, pickup-dialog and analytics methods default to empty bodies.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModel

interface RaffleView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRaffle(viewModel: RaffleDetailViewModel)
    fun showDrawingState()
    fun updateProgress(pair: Pair<String, Float>)
    fun updateClaimProgress(progress: Long)
    override fun showProgress() {}
    override fun hideProgress() {}
    fun showClaimDialog()
    fun dismissClaimDialog()
    fun showPickupDialog() {}
    fun dismissPickupDialog() {}
    fun sendAnalytics(model: RaffleDetailViewModel) {}
}
