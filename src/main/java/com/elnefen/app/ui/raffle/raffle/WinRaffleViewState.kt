/*
 * Puts a command queue between the presenter and its attached views: each method wraps its
 * arguments in a command, hands it to the queue through beforeApply, forwards the call to every
 * attached view, then calls afterApply. With no view attached, the method returns right after
 * beforeApply, so whatever the strategy kept is replayed when a view attaches. Commands under
 * AddToEndSingleStrategy replace the earlier queued command of the same class, so only the latest
 * raffle info, ticker and time-up calls survive. SkipStrategy commands are not queued, so those
 * calls are lost while no view is attached.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.model.map.entities.RaffleDto

/**
 * Implements the view interface itself, so the presenter calls it like a view while it decides,
 * command by command, what to remember.
 */
class `WinRaffleView$$State` : MvpViewState<WinRaffleView>(), WinRaffleView {
    override fun setRaffleInfo(raffle: RaffleDto) {
        val command = SetRaffleInfoCommand(raffle)
        // Queued before the view check so the raffle info is kept even when no view is attached.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, while the queued command stays and is applied when a
        // view attaches.
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setRaffleInfo(raffle)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateTimeTicker(timeLeft: String) {
        // Example: calls with "05:00" and then "04:59" while detached leave only the "04:59"
        // command queued, so a reattached view shows the current time rather than both.
        val command = UpdateTimeTickerCommand(timeLeft)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateTimeTicker(timeLeft)
        }
        mViewCommands.afterApply(command)
    }

    override fun timeIsUp(raffleId: Long) {
        // Kept like the ticker, so a view that attaches after the countdown ended still gets the
        // time-up call for this raffle id.
        val command = TimeIsUpCommand(raffleId)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.timeIsUp(raffleId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showWinState(raffleId: Long) {
        // Skip strategy: the win state reaches only the views attached at this moment and is not
        // replayed.
        val command = ShowWinStateCommand(raffleId)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWinState(raffleId)
        }
        mViewCommands.afterApply(command)
    }

    override fun displayProgress(isLoading: Boolean) {
        // Not queued, so a view attaching in the middle of a load does not get the last loading
        // flag from here.
        val command = DisplayProgressCommand(isLoading)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.displayProgress(isLoading)
        }
        mViewCommands.afterApply(command)
    }

    override fun dismissDialog() {
        val command = DismissDialogCommand()
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.dismissDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun toggleClaimViewVisibility(isWinner: Boolean) {
        // Like the win state, claim visibility reaches only the views that are currently attached.
        val command = ToggleClaimViewVisibilityCommand(isWinner)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.toggleClaimViewVisibility(isWinner)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // The progress, hide and error calls from the base view contract also use the skip
        // strategy here, so none of them is replayed.
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command =
            ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (null == mViews || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the raffle so the queue can apply the same call again to a view that attaches later;
     * the string is the command's tag.
     */
    inner class SetRaffleInfoCommand internal constructor(val raffle: RaffleDto) :
        ViewCommand<WinRaffleView>("setRaffleInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.setRaffleInfo(raffle)
        }
    }

    inner class UpdateTimeTickerCommand internal constructor(val timeLeft: String) :
        ViewCommand<WinRaffleView>("updateTimeTicker", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.updateTimeTicker(timeLeft)
        }
    }

    inner class TimeIsUpCommand internal constructor(val raffleId: Long) :
        ViewCommand<WinRaffleView>("timeIsUp", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.timeIsUp(raffleId)
        }
    }

    /**
     * Declared with SkipStrategy to match the interface default, so this command is never kept in
     * the queue.
     */
    inner class ShowWinStateCommand internal constructor(val raffleId: Long) :
        ViewCommand<WinRaffleView>("showWinState", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.showWinState(raffleId)
        }
    }

    inner class DisplayProgressCommand internal constructor(val isLoading: Boolean) :
        ViewCommand<WinRaffleView>("displayProgress", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.displayProgress(isLoading)
        }
    }

    inner class DismissDialogCommand internal constructor() : ViewCommand<WinRaffleView>("dismissDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.dismissDialog()
        }
    }

    inner class ToggleClaimViewVisibilityCommand internal constructor(val isWinner: Boolean) :
        ViewCommand<WinRaffleView>("toggleClaimViewVisibility", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.toggleClaimViewVisibility(isWinner)
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<WinRaffleView>("showProgress", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<WinRaffleView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Holds the message for apply, although under the skip strategy it is only built for the
     * beforeApply and afterApply calls.
     */
    inner class ShowErrorCommand internal constructor(val message: String) :
        ViewCommand<WinRaffleView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: WinRaffleView) {
            mvpView.showError(message)
        }
    }
}
