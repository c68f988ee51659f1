package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.map.entities.RaffleDto

/**
 * Every call is recorded as a command and then forwarded to each attached view.
 */
class `RaffleDetailsMapView$$State` : MvpViewState<RaffleDetailsMapView>(), RaffleDetailsMapView {
    /**
     * AddToEndStrategy keeps every call in order, so each repeated call is replayed, not only the
     * latest.
     */
    inner class ShowRaffleOnMapCommand(val raffleDto: RaffleDto) : ViewCommand<RaffleDetailsMapView>("showRaffleOnMap", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.showRaffleOnMap(raffleDto)
        }

    }

    override fun showRaffleOnMap(raffleDto: RaffleDto) {
        val command = ShowRaffleOnMapCommand(raffleDto)
        // The command is recorded before the view check, so a call made while no view is attached
        // is kept and replayed once one attaches.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply; the recorded command stays queued for the next view.
        if (mViews == null || mViews.isEmpty()) return
        for (mView in mViews) {
            mView.showRaffleOnMap(raffleDto)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<RaffleDetailsMapView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.showProgress()
        }

    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (mView in mViews) {
            mView.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<RaffleDetailsMapView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.hideProgress()
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (mView in mViews) {
            mView.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<RaffleDetailsMapView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.showError(message)
        }

    }

    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (mView in mViews) {
            mView.showError(s)
        }
        mViewCommands.afterApply(command)
    }
}
