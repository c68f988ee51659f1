/*
 * Acts as the presenter's viewState, standing in for the real screens. Each method wraps its call
 * and arguments in a command, hands it to mViewCommands.beforeApply, forwards the call to every
 * attached view, then calls afterApply. When no view is attached, the method returns right after
 * beforeApply, so the command is recorded but not delivered. Each inner command's apply repeats
 * the same view call, which is how recorded commands are replayed to a view that attaches later.
 * The string given to each command is the method name it stands for.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `EndedMasterRaffleListView$$State` : MvpViewState<EndedMasterRaffleListView>(),
    EndedMasterRaffleListView {
    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        // The command is recorded before the attached-view check, so it is kept even when no
        // screen is attached.
        mViewCommands.beforeApply(command)

        // With no attached view, delivery is skipped and afterApply is not called.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showList(items)
        }

        // Runs only after every attached view has received the call.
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

    /**
     * showProgress, hideProgress and showError come from BaseView and are proxied the same way as
     * the list commands.
     */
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
     * Keeps the message so a replay shows the same text.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<EndedMasterRaffleListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand :
        ViewCommand<EndedMasterRaffleListView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<EndedMasterRaffleListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.showProgress()
        }
    }

    inner class ShowEmptyViewCommand :
        ViewCommand<EndedMasterRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.showEmptyView()
        }
    }

    inner class StopRefreshCommand :
        ViewCommand<EndedMasterRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.stopRefresh()
        }
    }

    /**
     * Keeps the list it was given so a replay shows the same items.
     */
    inner class ShowListCommand(val items: List<Group>) :
        ViewCommand<EndedMasterRaffleListView>("showList", AddToEndStrategy::class.java) {
        override fun apply(view: EndedMasterRaffleListView) {
            view.showList(items)
        }
    }

}
