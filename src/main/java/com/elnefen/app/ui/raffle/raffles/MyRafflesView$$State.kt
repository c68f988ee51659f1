/*
 * Buffers and forwards MyRafflesView calls for the presenter. Each method wraps its call in a
 * ViewCommand, records it with mViewCommands, then runs it on every attached view. All seven
 * commands use AddToEndStrategy, so each call is appended to the command queue. The queue is
 * replayed in order to a view that attaches later, for example after a configuration change.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MyRafflesView$$State` : MvpViewState<MyRafflesView>(), MyRafflesView {

    override fun initBusinessAdapter() {
        val commandInit = InitBusinessAdapterCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        this.mViewCommands.beforeApply(commandInit)
        // With no views attached the call ends here: afterApply is skipped, and the queued command
        // waits for the next attach.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
            view.initBusinessAdapter()
        }
        // afterApply lets the strategy adjust the queue once the call has reached the views;
        // AddToEndStrategy leaves the queue as it is.
        this.mViewCommands.afterApply(commandInit)
    }

    override fun initClientAdapter() {
        val commandInit = InitClientAdapterCommand()
        this.mViewCommands.beforeApply(commandInit)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
            view.initClientAdapter()
        }
        this.mViewCommands.afterApply(commandInit)
    }

    override fun initChangeFragmentListener() {
        val command = InitChangeFragmentListenerCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
            view.initChangeFragmentListener()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndStrategy repeated calls stack up: calling selectTab twice while detached
     * replays it twice on attach.
     */
    override fun selectTab() {
        val command = SelectTabCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
            view.selectTab()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress commands are both kept. A view attaching later replays them in
     * call order and ends in the state set by the last one.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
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
        for (view in this.mViews) {
            view.hideProgress()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        // The message is stored in the command so that a replay shows the same text.
        val command = ShowErrorCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }
        for (view in this.mViews) {
            view.showError(message)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The name and strategy class passed to ViewCommand identify the command and decide how it is
     * placed in the queue.
     */
    inner class InitBusinessAdapterCommand() : ViewCommand<MyRafflesView>("initBusinessAdapter", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.initBusinessAdapter()
        }
    }

    inner class InitClientAdapterCommand() : ViewCommand<MyRafflesView>("initClientAdapter", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.initClientAdapter()
        }
    }

    inner class InitChangeFragmentListenerCommand() : ViewCommand<MyRafflesView>("initChangeFragmentListener", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.initChangeFragmentListener()
        }
    }

    inner class SelectTabCommand() : ViewCommand<MyRafflesView>("selectTab", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.selectTab()
        }
    }

    inner class ShowProgressCommand() : ViewCommand<MyRafflesView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<MyRafflesView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<MyRafflesView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyRafflesView) {
            mvpView.showError(message)
        }
    }

}
