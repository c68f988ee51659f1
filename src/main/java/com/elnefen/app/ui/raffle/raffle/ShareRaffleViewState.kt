/*
 * Stands between ShareRafflePresenter and the attached views. Each method wraps its call in a
 * command, lets the command queue record the command according to its strategy, forwards the call
 * to every attached view, and then passes the command to the queue again. Only setRaffleInfo uses
 * AddToEndSingleStrategy, so it is kept and replayed to views that attach later. The other calls
 * use SkipStrategy and are lost when no view is attached.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ShareRaffleView$$State` : MvpViewState<ShareRaffleView>(), ShareRaffleView {

    override fun setRaffleInfo(qrcode: String) {
        val command = SetRaffleInfoCommand(qrcode)
        // Recorded before the view check, so with no views attached a setRaffleInfo call still
        // waits in the queue, while a skipped command is dropped.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRaffleInfo(qrcode)
        }

        // Reached only after at least one view has received the call; the early return above skips
        // it.
        mViewCommands.afterApply(command)
    }

    override fun dismissDialog() {
        val command = DismissDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.dismissDialog()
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
     * Holds the code so the queue can replay it; apply is what runs on a view that attaches later.
     */
    inner class SetRaffleInfoCommand(val qrcode: String) :
        ViewCommand<ShareRaffleView>("setRaffleInfo",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShareRaffleView) {
            view.setRaffleInfo(qrcode)
        }
    }

    inner class DismissDialogCommand :
        ViewCommand<ShareRaffleView>("dismissDialog",
            SkipStrategy::class.java) {
        override fun apply(view: ShareRaffleView) {
            view.dismissDialog()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ShareRaffleView>("showProgress",
            SkipStrategy::class.java) {
        override fun apply(view: ShareRaffleView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ShareRaffleView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: ShareRaffleView) {
            view.hideProgress()
        }
    }

    /**
     * Carries its message only for the queue; under SkipStrategy it is never replayed.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<ShareRaffleView>("showError",
        SkipStrategy::class.java) {
        override fun apply(view: ShareRaffleView) {
            view.showError(message)
        }
    }
}
