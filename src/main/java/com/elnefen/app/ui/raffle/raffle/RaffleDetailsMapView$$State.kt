/*
 * Implements the view interface as a recorder between the presenter and any attached views. Each
 * method follows the same steps: build a command, pass it to mViewCommands.beforeApply, return if
 * no view is attached, call every attached view, then call afterApply. The progress and error
 * commands use AddToEndStrategy, so the command queue keeps them. A view that attaches later
 * receives them in call order.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.model.map.entities.RaffleDto

class `RaffleDetailsMapView$$State` : MvpViewState<RaffleDetailsMapView>(), RaffleDetailsMapView {
    /**
     * SkipStrategy keeps no call, so nothing is replayed; the view requests the raffle again once
     * its map is ready.
     */
    inner class ShowRaffleOnMapCommand(val raffleDto: RaffleDto) : ViewCommand<RaffleDetailsMapView>("showRaffleOnMap", SkipStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.showRaffleOnMap(raffleDto)
        }

    }

    override fun showRaffleOnMap(raffleDto: RaffleDto) {
        val command = ShowRaffleOnMapCommand(raffleDto)
        // The command is passed to the strategy before the view check; it is not kept for a later
        // view.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply; the call reaches no view.
        if (mViews == null || mViews.isEmpty()) return
        // With several attached views, each one receives the same raffle.
        for (mView in mViews) {
            mView.showRaffleOnMap(raffleDto)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every showProgress call is appended and kept, so a late view replays each one in order.
     */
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

    /**
     * Kept like ShowProgressCommand, so a replay runs show and hide calls in the order they
     * happened.
     */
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

    /**
     * The message is stored in the command so it can be shown again on a view that attaches later.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<RaffleDetailsMapView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailsMapView) {
            view.showError(message)
        }

    }

    /**
     * The parameter name differs from the interface's but the message is forwarded unchanged.
     */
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
