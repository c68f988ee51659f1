/*
 * Stands in as the view that the presenter calls. Each method wraps the call in a command, lets
 * the command queue record or drop it by its strategy, then forwards the call to every attached
 * view. Only setDialog uses AddToEndSingleStrategy and stays queued for views that attach later.
 * Every other command uses SkipStrategy and reaches only the views attached at call time.
 * beforeApply runs before the view check, so queueing happens even while no view is attached.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `TicketPickerView$$State` : MvpViewState<TicketPickerView>(), TicketPickerView {
    override fun setDialog() {
        val command =
            SetDialogCommand()
        mViewCommands.beforeApply(command)
        // With no views attached, the call ends after queueing and afterApply is skipped; a queued
        // setDialog is then applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Dispatched with SkipStrategy, which this unannotated method takes from the interface-level
     * annotation.
     */
    override fun getTickets() {
        val command =
            GetTicketsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.getTickets()
        }
        mViewCommands.afterApply(command)
    }

    override fun dismissDialog() {
        val command =
            DismissDialogCommand()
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
     * The progress and error commands come from BaseView and here also use SkipStrategy.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command =
            ShowErrorCommand(
                message
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A newer setDialog replaces any earlier one in the queue, so a view that attaches later sees
     * it once.
     */
    inner class SetDialogCommand internal constructor() :
        ViewCommand<TicketPickerView>("setDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.setDialog()
        }
    }

    inner class GetTicketsCommand internal constructor() :
        ViewCommand<TicketPickerView>("getTickets", SkipStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.getTickets()
        }
    }

    /**
     * Skipped rather than queued, so it does not remove a queued setDialog; a view attaching after
     * dismissal still gets setDialog replayed.
     */
    inner class DismissDialogCommand internal constructor() :
        ViewCommand<TicketPickerView>("dismissDialog", SkipStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.dismissDialog()
        }
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<TicketPickerView>("showProgress", SkipStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<TicketPickerView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.hideProgress()
        }
    }

    /**
     * Keeps the message so apply can pass the same text to each view it runs on.
     */
    inner class ShowErrorCommand internal constructor(val message: String) :
        ViewCommand<TicketPickerView>("showError", SkipStrategy::class.java) {
        override fun apply(viewCommand: TicketPickerView) {
            viewCommand.showError(message)
        }
    }
}
