/*
 * Sits between the presenter and its views. Each view method wraps the call in a command, hands it
 * to the command queue, forwards it to every attached view and then reports it as applied. The
 * strategy of each command decides what a view that attaches later gets replayed. Progress and
 * error calls are appended and replay in order, while the scan navigation runs once.
 */
package com.elnefen.app.ui.system

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `CameraPermissionView$$State` : MvpViewState<CameraPermissionView>(), CameraPermissionView {

    override fun showScanScreen() {
        val command = ShowScanScreenCommand()
        // beforeApply comes first so the command is queued even when no view is attached; the
        // early return below then leaves it for a later view.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // The !! cannot fail here because the null case already returned above.
        for (view in mViews!!) {
            view.showScanScreen()
        }

        // afterApply runs only once at least one view has received the call, so the command's
        // strategy can then update the queue.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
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

        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(s)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy runs this navigation once; with no view attached it waits for the
     * next view to attach.
     */
    inner class ShowScanScreenCommand : ViewCommand<CameraPermissionView>("showScanScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CameraPermissionView) {
            view.showScanScreen()
        }
    }

    /**
     * AddToEndStrategy keeps every progress call, so a view that attaches later replays show and
     * hide calls in the order they were made.
     */
    inner class ShowProgressCommand : ViewCommand<CameraPermissionView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: CameraPermissionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CameraPermissionView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(view: CameraPermissionView) {
            view.hideProgress()
        }
    }

    /**
     * The message is kept in the command so it can be replayed to a view that attaches later.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<CameraPermissionView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: CameraPermissionView) {
            view.showError(message)
        }
    }
}
