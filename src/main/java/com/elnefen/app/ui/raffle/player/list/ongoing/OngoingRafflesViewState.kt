/*
 * Every override follows the same order: build the command, call beforeApply, return early when no
 * view is attached, call the method on each view, then call afterApply. The strategy class given
 * to each command decides what the queue keeps for views that attach later. Each inner command
 * class holds the call's arguments so the same call can be re-run later through apply.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.xwray.groupie.Group

/**
 * Mirrors OngoingRafflesView: every call becomes a command that is recorded in mViewCommands
 * before being sent to attached views. Most commands use AddToEndStrategy, so each one stays in the
 * queue and is applied again to any view that attaches later; navigation and errors run only once.
 */
class `OngoingRafflesView$$State` : MvpViewState<OngoingRafflesView>(), OngoingRafflesView {

    /**
     * beforeApply runs first so the command is queued even with no view attached. In that case the
     * early return skips afterApply, so the strategy's post-apply step waits until the command is
     * replayed to an attaching view.
     */
    override fun updateDataSource(items: List<Group>) {
        var mViewCommand = UpdateDataSourceCommand(items)
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDataSource(items)
        }

        mViewCommands.afterApply(mViewCommand)
    }

    /**
     * apply is used when replaying to a view that attaches later. With AddToEndStrategy every
     * updateDataSource call is kept, so a view attaching after two updates receives both lists in
     * order.
     */
    inner class UpdateDataSourceCommand internal constructor(val items: List<Group>) : ViewCommand<OngoingRafflesView>("updateDataSource", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.updateDataSource(items)
        }
    }

    override fun showEmptyView() {
        var mViewCommand = ShowEmptyViewCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class ShowEmptyViewCommand internal constructor() : ViewCommand<OngoingRafflesView>("showEmptyView", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.showEmptyView()
        }
    }

    /**
     * With OneExecutionStateStrategy, afterApply drops the command once it has run on an attached
     * view. When no view is attached, the early return leaves it queued, so the navigation still
     * happens once on the next attach.
     */
    override fun navigateRaffleDetail(id: Long) {
        var mViewCommand = NavigateRaffleDetailCommand(id)
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateRaffleDetail(id)
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class NavigateRaffleDetailCommand internal constructor(val id: Long) : ViewCommand<OngoingRafflesView>("navigateRaffleDetail", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.navigateRaffleDetail(id)
        }
    }

    /**
     * Show and hide are both AddToEnd, so a view attaching after showSwipeRefreshProgress and then
     * hideSwipeRefreshProgress replays both in order and ends with the indicator hidden.
     */
    override fun showSwipeRefreshProgress() {
        var mViewCommand = ShowSwipeRefreshProgressCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSwipeRefreshProgress()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class ShowSwipeRefreshProgressCommand internal constructor() : ViewCommand<OngoingRafflesView>("showSwipeRefreshProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.showSwipeRefreshProgress()
        }
    }

    override fun hideSwipeRefreshProgress() {
        var mViewCommand = HideSwipeRefreshProgressCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSwipeRefreshProgress()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class HideSwipeRefreshProgressCommand internal constructor() : ViewCommand<OngoingRafflesView>("hideSwipeRefreshProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.hideSwipeRefreshProgress()
        }
    }

    /**
     * The presenter issues this on first view attach, and as an AddToEnd command it stays queued
     * for replay to later views.
     */
    override fun scrollToTop() {
        var mViewCommand = ScrollToTopCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.scrollToTop()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class ScrollToTopCommand internal constructor() : ViewCommand<OngoingRafflesView>("scrollToTop", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.scrollToTop()
        }
    }

    /**
     * showProgress, hideProgress and showError come from BaseView; showError is applied only once.
     */
    override fun showProgress() {
        // showProgress and hideProgress both stay queued, so whichever was called last decides the
        // state a newly attached view ends in.
        var mViewCommand = ShowProgressCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<OngoingRafflesView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        var mViewCommand = HideProgressCommand()
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(mViewCommand)
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<OngoingRafflesView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.hideProgress()
        }
    }

    override fun showError(message: String) {
        var mViewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(mViewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(mViewCommand)
    }

    /**
     * The message is captured when the command is built, so a queued error shows the text as it
     * was parsed when the failure happened.
     */
    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<OngoingRafflesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OngoingRafflesView) {
            mvpView.showError(message)
        }
    }
}
