/*
 * Implements AccountView as a Moxy view state that records and forwards screen commands. Each
 * method wraps its call in a command object and registers it through beforeApply, where the
 * command's strategy decides whether to keep it. It then forwards the call to every attached view
 * and finishes with afterApply. Kept commands are replayed through their apply methods when a view
 * attaches later. This lets the presenter call these methods whether or not a view is currently
 * attached.
 */
package com.elnefen.app.ui.account

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `AccountView$$State` : MvpViewState<AccountView>(), AccountView {
    override fun showOnboarding() {
        val command = ShowOnboardingCommand()
        // Registering before the attachment check means that, under AddToEndStrategy, the command
        // is kept even with no view attached and is delivered on attach.
        mViewCommands.beforeApply(command)

        // With no views attached, the method returns early and afterApply is not called.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showOnboarding()
        }

        // Runs only after every attached view has handled the call, so the strategy can adjust the
        // stored queue afterwards.
        mViewCommands.afterApply(command)
    }

    override fun showUserInfo(viewModel: AccountViewModel) {
        val command = ShowUserInfoCommand(viewModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUserInfo(viewModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Comes from BaseView and follows the same record-then-forward order.
     */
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

    override fun showLogoutConfirm() {
        // SkipStrategy keeps nothing, so this dialog appears only if a view is attached now.
        val command = ShowLogoutConfirmCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLogoutConfirm()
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
        // Progress commands use AddToEndStrategy, so show and hide pairs pile up in the queue and
        // replay in order.
        mViewCommands.afterApply(command)
    }

    /**
     * Each command's apply is what the view state calls to replay a stored command on a view.
     */
    inner class ShowUserInfoCommand(
        val viewModel: AccountViewModel
    ) : ViewCommand<AccountView>("showUserInfo", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showUserInfo(viewModel)
        }
    }

    inner class ShowOnboardingCommand : ViewCommand<AccountView>("showOnboarding", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showOnboarding()
        }
    }

    /**
     * Declared with SkipStrategy, matching the annotation on AccountView.showLogoutConfirm.
     */
    inner class ShowLogoutConfirmCommand : ViewCommand<AccountView>("showLogoutConfirm", SkipStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showLogoutConfirm()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AccountView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<AccountView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<AccountView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showError(message)
        }
    }
}
