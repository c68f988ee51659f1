/*
 * Records every RaffleView call as a command, passes it to each attached view, and keeps it in
 * Moxy's command queue so a view that attaches later receives the same sequence. Each method
 * follows one order: build the command, pass it to beforeApply so its strategy updates the queue,
 * and return early if no view is attached. Otherwise it calls each view directly and then calls
 * afterApply. showRaffle uses AddToEndSingleStrategy, so only its latest call is replayed; every
 * other method uses AddToEndStrategy and replays each call in order.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModel

// Moxy resolves the view state class by this exact name
class `RaffleView$$State` : MvpViewState<RaffleView>(), RaffleView {
    /**
     * Holds the view model so the latest raffle can be applied again to a view attached after the
     * call; apply is what replay invokes.
     */
    inner class ShowRaffleCommand(val viewModel: RaffleDetailViewModel) : ViewCommand<RaffleView>("showRaffle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showRaffle(viewModel)
        }
    }

    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        val command = ShowRaffleCommand(viewModel)
        // Queues the command before any view sees it. With AddToEndSingleStrategy an earlier
        // showRaffle command is removed first, so after showRaffle(a) then showRaffle(b) the queue
        // holds only b.
        mViewCommands.beforeApply(command)
        // With no view attached the call stops here, but the command is already queued and will
        // reach the next view to attach; afterApply is skipped in this case.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        // Calls the views directly rather than through command.apply; both paths end in
        // view.showRaffle with the same view model.
        for (view in mViews!!) {
            view.showRaffle(viewModel)
        }
        // Lets the strategy adjust the queue after delivery; with the add-to-end strategies used
        // here the command stays queued.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every showDrawingState call, so repeated calls all replay on reattach
     * rather than collapsing to one.
     */
    inner class ShowDrawingStateCommand : ViewCommand<RaffleView>("showDrawingState", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showDrawingState()
        }
    }

    override fun showDrawingState() {
        val command = ShowDrawingStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showDrawingState()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps each progress pair. Calling updateProgress three times while detached leaves three
     * commands, which a newly attached view receives in call order.
     */
    inner class UpdateProgressCommand(val pair: Pair<String, Float>) : ViewCommand<RaffleView>("updateProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.updateProgress(pair)
        }
    }

    override fun updateProgress(pair: Pair<String, Float>) {
        val command = UpdateProgressCommand(pair)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.updateProgress(pair)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The progress value is captured in the command, so later calls do not change what earlier
     * queued commands replay.
     */
    inner class UpdateClaimProgressCommand(val progress: Long) : ViewCommand<RaffleView>("updateClaimProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.updateClaimProgress(progress)
        }
    }

    override fun updateClaimProgress(progress: Long) {
        val command = UpdateClaimProgressCommand(progress)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.updateClaimProgress(progress)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The interface gives showProgress an empty body, but calls are still queued here and
     * forwarded to views that override it.
     */
    inner class ShowProgressCommand : ViewCommand<RaffleView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<RaffleView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Show and dismiss commands for the claim dialog are queued separately and in order, so a
     * replay shows the dialog and then dismisses it if both were called.
     */
    inner class ShowClaimDialogCommand : ViewCommand<RaffleView>("showClaimDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showClaimDialog()
        }
    }

    override fun showClaimDialog() {
        val command = ShowClaimDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showClaimDialog()
        }
        mViewCommands.afterApply(command)
    }

    inner class DismissClaimDialogCommand : ViewCommand<RaffleView>("dismissClaimDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.dismissClaimDialog()
        }
    }

    override fun dismissClaimDialog() {
        val command = DismissClaimDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.dismissClaimDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pickup dialog commands follow the same queue-and-forward steps; views that do not override
     * them get the interface's empty bodies.
     */
    inner class ShowPickupDialogCommand : ViewCommand<RaffleView>("showPickupDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showPickupDialog()
        }
    }

    override fun showPickupDialog() {
        val command = ShowPickupDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showPickupDialog()
        }
        mViewCommands.afterApply(command)
    }

    inner class DismissPickupDialogCommand : ViewCommand<RaffleView>("dismissPickupDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.dismissPickupDialog()
        }
    }

    override fun dismissPickupDialog() {
        val command = DismissPickupDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.dismissPickupDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each queued analytics call is applied again whenever a view attaches and the queue is
     * replayed.
     */
    inner class SendAnalyticsCommand(val model: RaffleDetailViewModel) : ViewCommand<RaffleView>("sendAnalytics", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.sendAnalytics(model)
        }
    }

    override fun sendAnalytics(model: RaffleDetailViewModel) {
        val command = SendAnalyticsCommand(model)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendAnalytics(model)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Records showError, which RaffleView inherits from BaseView, so errors raised while detached
     * are queued as well.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<RaffleView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleView) {
            view.showError(message)
        }
    }

    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showError(s)
        }
        mViewCommands.afterApply(command)
    }

}
