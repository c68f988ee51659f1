/*
 * Stands between the presenter and the attached views. Each method wraps its call in a command,
 * records it in the command queue, forwards it to every attached view and then marks it applied.
 * Commands recorded while no view is attached stay queued, so a view that attaches later is
 * brought up to date by replaying them. All commands use AddToEndStrategy, which appends each call
 * to the queue.
 */
package com.elnefen.app.ui.raffle.business.list.active

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `ActiveRaffleListView$$State` : MvpViewState<ActiveRaffleListView>(), ActiveRaffleListView {
    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        // Recording happens before the no-view check, so the command is kept even when no view
        // receives it now.
        this.mViewCommands.beforeApply(command)
        // With no attached views, the call only stays queued and afterApply is skipped.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showList(items)
        }

        // Lets the command strategy update the queue now that the views have received the command.
        this.mViewCommands.afterApply(command)
    }

    /**
     * Follows the same record, forward, mark-applied sequence as showList; an empty view has no
     * arguments to store.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showEmptyView()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Queued like the others, so a refresh stop issued while no view is attached is still
     * delivered when one attaches.
     */
    override fun stopRefresh() {
        val command = StopRefreshCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.stopRefresh()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Progress calls are forwarded and queued, even though the interface gives them empty
     * defaults.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.hideProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command, so a replay shows the same text.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val iterator = this.mViews.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showError(message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Each command's tag names the view method it replays, and its strategy decides where it sits
     * in the queue; apply calls that method with the stored arguments.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<ActiveRaffleListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.showError(this.message)
        }
    }

    inner class HideProgressCommand : ViewCommand<ActiveRaffleListView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ActiveRaffleListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.showProgress()
        }
    }

    inner class StopRefreshCommand : ViewCommand<ActiveRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.stopRefresh()
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<ActiveRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.showEmptyView()
        }
    }

    /**
     * Keeps the list given to showList, so a replay redraws it with those items.
     */
    inner class ShowListCommand(val items: List<Group>) : ViewCommand<ActiveRaffleListView>("showList", AddToEndStrategy::class.java) {
        override fun apply(view: ActiveRaffleListView) {
            view.showList(this.items)
        }
    }
}
