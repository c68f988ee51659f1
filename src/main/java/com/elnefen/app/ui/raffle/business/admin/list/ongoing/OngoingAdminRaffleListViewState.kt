/*
 * Records each call on the raffle list view as a command object and forwards it to every attached
 * view. Each method wraps its arguments in an inner command and passes it to the command queue
 * through beforeApply. It then calls the same method on each view in mViews and finishes with
 * afterApply. Because the queue sees the command first, calls made while no view is attached are
 * kept for a later view.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `OngoingAdminRaffleListView$$State` : MvpViewState<OngoingAdminRaffleListView>(), OngoingAdminRaffleListView {

    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        // Runs before the attached-view check, so the command enters the queue even when no view
        // is there to draw it.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here, skipping both the forwarding loop and
        // afterApply.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showList(items)
        }

        // Lets the strategy act once every attached view has handled the call.
        mViewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(command)
    }

    override fun stopRefresh() {
        val command = StopRefreshCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.stopRefresh()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and showError come from BaseView rather than the list contract,
     * and they follow the same record-then-forward steps.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the item list so apply can redraw it on a view that attaches later; AddToEndStrategy
     * queues each call in order, so repeated showList calls all replay.
     */
    inner class ShowListCommand(val items: List<Group>) : ViewCommand<OngoingAdminRaffleListView>("showList", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.showList(items)
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<OngoingAdminRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.showEmptyView()
        }
    }

    inner class StopRefreshCommand : ViewCommand<OngoingAdminRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.stopRefresh()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OngoingAdminRaffleListView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<OngoingAdminRaffleListView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.hideProgress()
        }
    }

    /**
     * Holds the message so a view that attaches after the error still receives it through apply.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<OngoingAdminRaffleListView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: OngoingAdminRaffleListView) {
            view.showError(message)
        }
    }
}
