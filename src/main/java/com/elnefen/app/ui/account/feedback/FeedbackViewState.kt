/*
 * Stands between FeedbackPresenter and its views: each view method wraps the call in a command,
 * records it in the command queue, and forwards it to every attached view. Recorded commands let a
 * view that attaches later receive the calls it missed. All four commands use AddToEndStrategy, so
 * each call is appended to the queue.
 */
package com.elnefen.app.ui.account.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    /**
     * apply replays the call on a view that attaches after the call was made.
     */
    inner class FeedbackWasAddCommand :
        ViewCommand<FeedbackView>("feedbackWasAdd", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.feedbackWasAdd()
        }
    }

    override fun feedbackWasAdd() {
        val command = FeedbackWasAddCommand()
        // Recording happens before the attached-view check, so a call made while no view is
        // attached is still kept for replay.
        this.mViewCommands.beforeApply(command)
        // With no views attached, the method returns early and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.feedbackWasAdd()
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<FeedbackView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress()
        }
        this.mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<FeedbackView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideProgress()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Keeps the message so that a replay shows the same error text.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<FeedbackView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showError(message)
        }
    }

    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        this.mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(s)
        }
        this.mViewCommands.afterApply(command)
    }
}
