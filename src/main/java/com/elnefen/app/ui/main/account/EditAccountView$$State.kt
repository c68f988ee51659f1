/*
 * Moxy view state for EditAccountView, covering the three progress and error calls it inherits
 * from BaseView. Each call becomes a ViewCommand registered with mViewCommands and is then
 * forwarded to every attached view, so a view that attaches later can be given the recorded
 * commands. AddToEndStrategy appends each command instead of replacing earlier ones, so
 * showProgress followed by hideProgress are both kept, in that order.
 */
package com.elnefen.app.ui.main.account

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `EditAccountView$$State`: MvpViewState<EditAccountView>(), EditAccountView {
    inner class ShowProgressCommand : ViewCommand<EditAccountView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EditAccountView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Registration happens before the null and empty checks, so the command is kept even when
        // no view is attached.
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.showProgress()
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }

    inner class HideProgressCommand : ViewCommand<EditAccountView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: EditAccountView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.hideProgress()
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }

    /**
     * The message is stored on the command so a replay shows the original text.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<EditAccountView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: EditAccountView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.showError(message)
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }
}
