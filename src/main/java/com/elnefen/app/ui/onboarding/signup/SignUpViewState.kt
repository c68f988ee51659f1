/*
 * Passes each SignUpView call from the presenter to every attached view and records it in Moxy's
 * command queue. Each override builds a command holding its arguments and hands it to beforeApply.
 * It then calls the same method on each view in mViews, and calls afterApply only if at least one
 * view was present. Each inner command class carries its method name and
 * OneExecutionStateStrategy, and its apply repeats the call on one view, so the queue can deliver
 * a command to a view attached later.
 */
package com.elnefen.app.ui.onboarding.signup

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.elnefen.app.utils.Analytics

/**
 * It implements SignUpView itself, so the presenter can call it as viewState; all eight methods
 * follow the same three steps.
 */
class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {
    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        // beforeApply runs before the views are checked, so the command reaches the queue's
        // strategy even when no view is attached.
        mViewCommands.beforeApply(command)
        // If mViews is null or empty, no view is called and afterApply is skipped, so the command
        // stays as beforeApply left it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMainScreen()
            }
            // afterApply runs once after the whole loop, not once per view: with two views the
            // method is called twice but the command is finished once.
            mViewCommands.afterApply(command)
        }
    }

    override fun guestSignUpSuccess() {
        val command = GuestSignUpSuccessCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.guestSignUpSuccess()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {
        // The command keeps a reference to the map that was passed in, and a later replay reads
        // that map.
        val command = SendAnalyticsCommand(method, userProps)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.sendAnalytics(method, userProps)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun routeFromFBToRoleChooseWith(token: String) {
        val command = RouteFromFBToRoleChooseWithCommand(token)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.routeFromFBToRoleChooseWith(token)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The token stays nullable to match the interface, although the presenter only passes a
     * non-null token here.
     */
    override fun routeFromGoogleToRoleChooseWith(token: String?) {
        val command = RouteFromGoogleToRoleChooseWithCommand(token)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.routeFromGoogleToRoleChooseWith(token)
            }
            mViewCommands.afterApply(command)
        }
    }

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
     * Each command class is inner, so it holds a reference to this view state; its name string
     * matches the method it repeats.
     */
    inner class ShowErrorCommand constructor(val message: String) :
        ViewCommand<SignUpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand :
        ViewCommand<SignUpView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<SignUpView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showProgress()
        }
    }

    /**
     * A replay passes the stored token, null included, straight to the view.
     */
    inner class RouteFromGoogleToRoleChooseWithCommand constructor(val token: String?) :
        ViewCommand<SignUpView>(
            "routeFromGoogleToRoleChooseWith",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SignUpView) {
            view.routeFromGoogleToRoleChooseWith(token)
        }
    }

    inner class RouteFromFBToRoleChooseWithCommand constructor(val token: String) :
        ViewCommand<SignUpView>(
            "routeFromFBToRoleChooseWith",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SignUpView) {
            view.routeFromFBToRoleChooseWith(token)
        }
    }

    /**
     * Both arguments are stored, so a replay gives the view the same method and properties as the
     * first call.
     */
    inner class SendAnalyticsCommand constructor(
        val method: Analytics.AuthMethod,
        val userProps: Map<String, String>
    ) :
        ViewCommand<SignUpView>("sendAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.sendAnalytics(method, userProps)
        }
    }

    /**
     * No code shown here calls guestSignUpSuccess; the guest path calls showMainScreen.
     */
    inner class GuestSignUpSuccessCommand :
        ViewCommand<SignUpView>("guestSignUpSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.guestSignUpSuccess()
        }
    }

    /**
     * Built by showMainScreen, which the presenter reaches from all three sign-up paths.
     */
    inner class ShowMainScreenCommand :
        ViewCommand<SignUpView>("showMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showMainScreen()
        }
    }

}
