/*
 * Relays every NotificationsView call from a presenter to all attached views, wrapping each call
 * in a command object so the MvpViewState command queue can decide whether to keep it for views
 * that attach later. Each override builds its command, lets mViewCommands.beforeApply process it,
 * then calls the same method on every view in mViews and finishes with afterApply. All commands
 * use SkipStrategy, so none is stored for replay: a call made while no view is attached is
 * dropped, and a view that attaches later will not receive it.
 */
package com.elnefen.app.ui.notifications

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView

/**
 * Implements NotificationsView itself so a presenter can hold it as its view; each inner command
 * class carries the arguments of one call and replays it through apply.
 */
class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {
    /**
     * The string given to ViewCommand is a tag naming the replayed method; the strategy class
     * decides how the queue treats the command.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<NotificationsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand : ViewCommand<NotificationsView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<NotificationsView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showProgress()
        }
    }

    inner class HidePrProgressCommand : ViewCommand<NotificationsView>("hidePrProgress", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.hidePrProgress()
        }
    }

    inner class ShowPrProgressCommand : ViewCommand<NotificationsView>("showPrProgress", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showPrProgress()
        }
    }

    inner class ShowWinRaffleDetailsCommand(val id: Long) : ViewCommand<NotificationsView>("showWinRaffleDetails", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showWinRaffleDetails(id)
        }
    }

    inner class ShowRaffleDetailsCommand(val id: Long) : ViewCommand<NotificationsView>("showRaffleDetails", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showRaffleDetails(id)
        }
    }

    inner class ShowEmptyScreenCommand(val showEmptyState: Boolean) : ViewCommand<NotificationsView>("showEmptyScreen", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showEmptyScreen(showEmptyState)
        }
    }

    inner class ShowCommand(val notifications: List<ItemView<NotificationDto>>) : ViewCommand<NotificationsView>("show", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.show(notifications)
        }
    }

    inner class FetchDataOnSwipeCommand : ViewCommand<NotificationsView>("fetchDataOnSwipe", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.fetchDataOnSwipe()
        }
    }

    /**
     * Notifications
     */
    override fun fetchDataOnSwipe() {
        val command = FetchDataOnSwipeCommand()
        // beforeApply runs before the empty-view check, so the strategy sees the command even when
        // no view is attached.
        mViewCommands.beforeApply(command)

        // With no attached views the method returns early and afterApply is never called for this
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.fetchDataOnSwipe()
        }

        mViewCommands.afterApply(command)
    }

    override fun show(notifications: List<ItemView<NotificationDto>>) {
        // The list goes to every attached view unchanged; a view that attaches after this call
        // gets nothing, because the command is skipped.
        val command = ShowCommand(notifications)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.show(notifications)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyScreen(showEmptyState: Boolean) {
        // true and false arrive as separate commands; under SkipStrategy neither replaces nor
        // clears an earlier one in the queue.
        val command = ShowEmptyScreenCommand(showEmptyState)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyScreen(showEmptyState)
        }

        mViewCommands.afterApply(command)
    }

    override fun showRaffleDetails(id: Long) {
        // The id is passed through unchanged, e.g. showRaffleDetails(42) makes each attached view
        // run showRaffleDetails(42) exactly once.
        val command = ShowRaffleDetailsCommand(id)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRaffleDetails(id)
        }

        mViewCommands.afterApply(command)
    }

    override fun showWinRaffleDetails(id: Long) {
        val command = ShowWinRaffleDetailsCommand(id)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showWinRaffleDetails(id)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Views
     */
    override fun showPrProgress() {
        // Show and hide calls are independent commands, so a view attached between them receives
        // neither through replay.
        val command = ShowPrProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePrProgress() {
        val command = HidePrProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePrProgress()
        }

        mViewCommands.afterApply(command)
    }


    /**
     *BaseView
     */
    override fun showProgress() {
        // The BaseView calls follow the same flow: command, beforeApply, empty-view check, fan-out
        // to views, afterApply.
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

    override fun showError(message: String) {
        // The message is handed to every attached view; with no views attached the error is not
        // shown anywhere.
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

}
