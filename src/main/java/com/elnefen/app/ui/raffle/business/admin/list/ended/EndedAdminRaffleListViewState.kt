/*
 * Stands between the presenter and any attached EndedAdminRaffleListView, turning every view call
 * into a recorded command. Each override builds a ViewCommand and passes it to
 * mViewCommands.beforeApply. It then forwards the call to each attached view and finishes with
 * afterApply. Recording happens before the attached-view check, so a command issued while no view
 * is attached is still kept and replayed by Moxy when a view attaches. All six commands use
 * AddToEndStrategy, so every call is queued in order rather than replacing an earlier one of the
 * same kind.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `EndedAdminRaffleListView$$State` : MvpViewState<EndedAdminRaffleListView>(), EndedAdminRaffleListView {
    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        mViewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command is only queued.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showList(items)
        }

        // With AddToEndStrategy, afterApply leaves the queue as it is, so the command stays for
        // later replay.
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
     * The first constructor argument is the tag Moxy uses to identify the command; the strategy
     * class decides where it goes in the queue.
     */
    class StopRefreshCommand : ViewCommand<EndedAdminRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: EndedAdminRaffleListView) {
            view.stopRefresh()
        }

    }

    class ShowListCommand(val items: List<Group>) :
        ViewCommand<EndedAdminRaffleListView>("showList", AddToEndStrategy::class.java) {
        /**
         * Moxy calls apply when replaying the stored command onto a view that attaches later.
         */
        override fun apply(view: EndedAdminRaffleListView) {
            view.showList(items)

        }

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

    /**
     * showProgress, hideProgress and showError come from BaseView rather than
     * EndedAdminRaffleListView, but they take the same record-then-forward path.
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
     * Keeps the message so that a replay shows the same error text.
     */
    class ShowErrorCommand(val message: String) :
        ViewCommand<EndedAdminRaffleListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: EndedAdminRaffleListView) {
            view.showError(message)

        }
    }

    class HideProgressCommand : ViewCommand<EndedAdminRaffleListView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EndedAdminRaffleListView) {
            view.hideProgress()

        }
    }

    class ShowProgressCommand : ViewCommand<EndedAdminRaffleListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EndedAdminRaffleListView) {
            view.showProgress()
        }
    }

    class ShowEmptyViewCommand :
        ViewCommand<EndedAdminRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {
        override fun apply(view: EndedAdminRaffleListView) {
            view.showEmptyView()
        }
    }


}
