/*
 * Forwards each NotConfirmedRaffleView call to every attached view while recording it in the Moxy
 * command queue. Every method wraps its arguments in a ViewCommand tagged with a strategy and
 * hands it to mViewCommands.beforeApply. It then calls the same method on each view in mViews and
 * finishes with afterApply. The strategies decide what is replayed when a view attaches:
 * skip-strategy commands are not kept, while setRaffleInfo keeps only its most recent call.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.model.map.entities.RaffleDto

class `NotConfirmedRaffleView$$State` : MvpViewState<NotConfirmedRaffleView>(), NotConfirmedRaffleView {
    /**
     * Captures the message so the command can be applied to a view later; the name and strategy
     * class tell the queue how to treat it.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<NotConfirmedRaffleView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NotConfirmedRaffleView) = view.showError(message)
    }

    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        // Lets the strategy update the stored queue before delivery, whether or not any view is
        // attached.
        mViewCommands.beforeApply(command)

        // With no view attached, nothing is delivered and afterApply is not reached; for
        // skip-strategy commands the call is then not kept for any later view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(s)
        }

        // Reached only after delivery to at least one view.
        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<NotConfirmedRaffleView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: NotConfirmedRaffleView) = view.hideProgress()
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<NotConfirmedRaffleView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: NotConfirmedRaffleView) = view.showProgress()
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class DismissDialogCommand : ViewCommand<NotConfirmedRaffleView>("dismissDialog", SkipStrategy::class.java) {
        override fun apply(view: NotConfirmedRaffleView) = view.dismissDialog()
    }

    override fun dismissDialog() {
        val command = DismissDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.dismissDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, beforeApply removes any earlier setRaffleInfo command from the
     * queue and appends this one, so only the newest raffle is replayed.
     */
    inner class SetRaffleInfoCommand(val raffle: RaffleDto) : ViewCommand<NotConfirmedRaffleView>("setRaffleInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotConfirmedRaffleView) = view.setRaffleInfo(raffle)
    }

    override fun setRaffleInfo(raffle: RaffleDto) {
        val command = SetRaffleInfoCommand(raffle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRaffleInfo(raffle)
        }

        mViewCommands.afterApply(command)
    }
}
