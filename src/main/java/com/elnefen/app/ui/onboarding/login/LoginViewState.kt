/*
 * Forwards each LoginView call to every attached view and records it as a command, so a call made
 * while no view is attached can be delivered later. Each method follows the same steps. It builds
 * a ViewCommand holding the call's arguments, hands it to mViewCommands.beforeApply, forwards the
 * call to each view in mViews, and then calls afterApply. Under OneExecutionStateStrategy,
 * beforeApply queues the command and afterApply drops it, so each call reaches a view once. Each
 * inner command class replays its call through apply.
 */
package com.elnefen.app.ui.onboarding.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.elnefen.app.utils.Analytics

/**
 * Implements LoginView itself, so a presenter calls it exactly as it would call a screen. It is
 * open so subclasses can override single forwarders.
 */
open class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    override fun showFacebookLoginError(errorMessage: String) {
        val command: ViewCommand<LoginView> = ShowFacebookLoginErrorCommand(errorMessage)
        // The command is registered before any view is touched, so it is already queued if there
        // is nobody to deliver it to.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is applied to the next
        // view that attaches, for example a Facebook error raised while the screen is detached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFacebookLoginError(errorMessage)
        }
        // The command is released only after every attached view has run the call. Without this
        // step a view attaching later would see the same error again.
        mViewCommands.afterApply(command)
    }

    override fun showFacebookAuthError() {
        val command: ViewCommand<LoginView> = ShowFacebookAuthErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFacebookAuthError()
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoginError(message: String) {
        // The message is captured in the command, so a delayed delivery shows the same text the
        // presenter passed.
        val command: ViewCommand<LoginView> = ShowLoginErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoginError(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMainScreen() {
        val command: ViewCommand<LoginView> = ShowMainScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMainScreen()
        }
        mViewCommands.afterApply(command)
    }

    override fun showGoogleError() {
        val command: ViewCommand<LoginView> = ShowGoogleErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showGoogleError()
        }
        mViewCommands.afterApply(command)
    }

    override fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {
        // Both the auth method and the property map are kept in the command, so an analytics event
        // raised with no screen attached is still sent once a view attaches.
        val command: ViewCommand<LoginView> = SendAnalyticsCommand(method, userProps)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendAnalytics(method, userProps)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and showError are not declared in LoginView, so they come from
     * BaseView. They use the same queue-then-forward steps as the login-specific calls.
     */
    override fun showProgress() {
        val command: ViewCommand<LoginView> = ShowProgressCommand()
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
        val command: ViewCommand<LoginView> = HideProgressCommand()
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
        val command: ViewCommand<LoginView> = ShowErrorCommand(message)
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
     * The first ViewCommand argument is the name of the forwarded method. The strategy matches the
     * one declared on LoginView.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<LoginView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand : ViewCommand<LoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideProgress()
        }

    }

    inner class ShowProgressCommand : ViewCommand<LoginView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showProgress()
        }

    }

    /**
     * Holds both arguments of sendAnalytics so that apply can repeat the exact call on a view that
     * attaches later.
     */
    inner class SendAnalyticsCommand(val method: Analytics.AuthMethod, val userProps: Map<String, String>) : ViewCommand<LoginView>("sendAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.sendAnalytics(method, userProps)
        }

    }

    inner class ShowGoogleErrorCommand : ViewCommand<LoginView>("showGoogleError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showGoogleError()
        }

    }

    inner class ShowMainScreenCommand : ViewCommand<LoginView>("showMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showMainScreen()
        }

    }

    inner class ShowLoginErrorCommand(val message: String) : ViewCommand<LoginView>("showLoginError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showLoginError(message)
        }
    }

    inner class ShowFacebookAuthErrorCommand : ViewCommand<LoginView>("showFacebookAuthError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showFacebookAuthError()
        }
    }

    /**
     * Keeps the Facebook error text so a queued report is shown unchanged when it is finally
     * applied.
     */
    inner class ShowFacebookLoginErrorCommand(val errorMessage: String) : ViewCommand<LoginView>("showFacebookLoginError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showFacebookLoginError(errorMessage)
        }
    }
}
