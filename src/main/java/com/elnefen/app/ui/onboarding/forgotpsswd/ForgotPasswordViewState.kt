/*
 * Moxy view state for ForgotPasswordView. Each method wraps its call in a ViewCommand, records it
 * with beforeApply, forwards it to each attached view, and then calls afterApply. With
 * AddToEndStrategy, every call is appended to the command queue, and Moxy replays the queue to a
 * view when it attaches.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ForgotPasswordView$$State` : MvpViewState<ForgotPasswordView>(), ForgotPasswordView {

    override fun emailWasSent(email: String) {
        val emailWasSentCommand = EmailWasSentCommand(email)
        // The command is recorded before the view check, so a call made while no view is attached
        // is still kept for replay.
        mViewCommands.beforeApply(emailWasSentCommand)

        // On return, afterApply is skipped; it runs only after a real delivery.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.emailWasSent(email)
        }

        mViewCommands.afterApply(emailWasSentCommand)
    }

    override fun emailIsRequired() {
        val emailIsRequiredCommand = EmailIsRequiredCommand()
        mViewCommands.beforeApply(emailIsRequiredCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.emailIsRequired()
        }

        mViewCommands.afterApply(emailIsRequiredCommand)
    }

    override fun invalidEmail() {
        val invalidEmailCommand = InvalidEmailCommand()
        // Repeated calls are each appended. For example, three invalidEmail calls while detached
        // are replayed three times when the view attaches.
        mViewCommands.beforeApply(invalidEmailCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.invalidEmail()
        }

        mViewCommands.afterApply(invalidEmailCommand)

    }

    override fun showProgress() {
        // Progress commands are queued like any other, so a showProgress with no later
        // hideProgress is still in the queue when a view reattaches.
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(hideProgressCommand)
    }

    override fun showError(message: String) {
        // The message is stored in the command, so a replay shows the same text.
        val showErrorCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Each command's first argument is its tag, and every command uses AddToEndStrategy, so none
     * replaces an earlier queued command.
     */
    inner class EmailWasSentCommand(val email: String)
        : ViewCommand<ForgotPasswordView>("emailWasSent", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.emailWasSent(email)
    }

    inner class EmailIsRequiredCommand
        : ViewCommand<ForgotPasswordView>("emailIsRequired", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.emailIsRequired()
    }

    inner class InvalidEmailCommand
        : ViewCommand<ForgotPasswordView>("invalidEmail", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.invalidEmail()
    }

    inner class ShowProgressCommand
        : ViewCommand<ForgotPasswordView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.showProgress()
    }

    inner class HideProgressCommand
        : ViewCommand<ForgotPasswordView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.hideProgress()
    }

    inner class ShowErrorCommand(val message: String)
        : ViewCommand<ForgotPasswordView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: ForgotPasswordView) = view.showError(message)
    }
}
