/*
 * Sits in front of the attached OngoingMasterRaffleListView instances. Each call wraps its
 * arguments in a command, hands it to the command queue, forwards it to every attached view, and
 * then reports it as applied. Because every command uses AddToEndStrategy, the queue keeps the
 * commands in call order, so they can be replayed to a view that attaches later. This includes
 * calls made while no view was attached. The progress and error methods come from BaseView.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `OngoingMasterRaffleListView$$State` :
    MvpViewState<OngoingMasterRaffleListView>(),
    OngoingMasterRaffleListView {

    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        mViewCommands.beforeApply(command)

        // With no view attached, the call returns after beforeApply, so the command stays queued
        // but afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the same list instance.
        for (view in mViews) {
            view.showList(items)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(command)
    }

    override fun stopRefresh() {
        val command = StopRefreshCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.stopRefresh()
        }

        mViewCommands.afterApply(command)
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

    /**
     * Replays showEmptyView on a view; the command name and AddToEndStrategy decide how the queue
     * stores it.
     */
    inner class ShowEmptyViewCommand : ViewCommand<OngoingMasterRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.showEmptyView()
        }
    }

    inner class StopRefreshCommand : ViewCommand<OngoingMasterRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.stopRefresh()
        }
    }


    inner class ShowProgressCommand: ViewCommand<OngoingMasterRaffleListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<OngoingMasterRaffleListView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.hideProgress()
        }
    }

    /**
     * Holds the message, so a view that attaches later receives the same text.
     */
    inner class ShowErrorCommand(val message: String): ViewCommand<OngoingMasterRaffleListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.showError(message)
        }
    }

    /**
     * Keeps a reference to the list, so the same items can be reapplied to a view that attaches
     * later.
     */
    inner class ShowListCommand(val items: List<Group>) : ViewCommand<OngoingMasterRaffleListView>("showList", AddToEndStrategy::class.java) {
        override fun apply(view: OngoingMasterRaffleListView) {
            view.showList(items)
        }
    }
}
