/*
 * Moxy view state for the past-raffle list: a presenter calls it as if it were the view, and it
 * turns each call into a command object. Each method records its command through
 * mViewCommands.beforeApply, then forwards the call to every attached view and marks it applied
 * with afterApply. When no view is attached, the command is only recorded. All six commands use
 * AddToEndStrategy, so they queue in call order and are replayed to a view that attaches later,
 * which keeps a recreated screen in step with earlier calls.
 */
package com.elnefen.app.ui.raffle.business.list.past

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.xwray.groupie.Group

class `PastRaffleListView$$State` : MvpViewState<PastRaffleListView>(), PastRaffleListView {


    override fun showList(items: List<Group>) {
        val command = ShowListCommand(items)
        // Recording happens before the attached-view check so a call made while no view is
        // attached is not lost; it is replayed on the next attach.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showList(items)
            }
            // afterApply runs only when at least one view received the call directly.
            mViewCommands.afterApply(command)
        }
    }

    override fun stopRefresh() {
        val command = StopRefreshCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.stopRefresh()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEmptyView()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * showProgress, hideProgress and showError come from BaseView but follow the same
     * record-then-forward pattern as the list methods.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(message)
            }
            mViewCommands.afterApply(command)
        }
    }


    /**
     * Each inner command keeps the arguments of one call and repeats that call on a view through
     * apply. The string is the method name, and the strategy class decides where the command sits
     * in the queue.
     */
    inner class ShowListCommand internal constructor(val items: List<Group>) :
        ViewCommand<PastRaffleListView>("showList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.showList(items)
        }
    }

    inner class StopRefreshCommand internal constructor() :
        ViewCommand<PastRaffleListView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.stopRefresh()
        }
    }

    inner class ShowEmptyViewCommand internal constructor() :
        ViewCommand<PastRaffleListView>("showEmptyView", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.showEmptyView()
        }
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<PastRaffleListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<PastRaffleListView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.hideProgress()
        }
    }

    /**
     * The message is stored in the command so a view that attaches later shows the same error
     * text.
     */
    inner class ShowErrorCommand internal constructor(val message: String) :
        ViewCommand<PastRaffleListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PastRaffleListView) {
            mvpView.showError(message)
        }
    }
}
