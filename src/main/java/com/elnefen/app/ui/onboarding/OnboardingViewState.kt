/*
 * Sits between the presenter and the attached OnboardingView instances. Each of the five calls
 * wraps its arguments in a command and passes it to beforeApply. It then forwards the call to
 * every attached view and finally calls afterApply. All commands use AddToEndStrategy, so they
 * queue in call order and can be replayed to a view that attaches later.
 */
package com.elnefen.app.ui.onboarding

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {

    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        // beforeApply runs first, so the command is recorded even when no view is attached to
        // receive it now.
        mViewCommands.beforeApply(command)

        mViews?.let {
            // An empty list returns here before afterApply, and a null list skips the block
            // entirely, so in both cases only the before step runs.
            if (it.isEmpty()) return
            it.forEach(OnboardingView::showMainScreen)
            // afterApply runs only after every attached view has received the call.
            mViewCommands.afterApply(command)
        }
    }

    override fun showSignUp() {
        val command = ShowSignUpCommand()
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (it.isEmpty()) return
            it.forEach(OnboardingView::showSignUp)
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (it.isEmpty()) return
            it.forEach(OnboardingView::showProgress)
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (it.isEmpty()) return
            it.forEach(OnboardingView::hideProgress)
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(message: String) {
        // The message is stored in the command, so a replay passes the same text.
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (it.isEmpty()) return
            it.forEach { view -> view.showError(message) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The name string identifies the command, and AddToEndStrategy places it after any commands
     * already queued.
     */
    inner class ShowMainScreenCommand : ViewCommand<OnboardingView>("showMainScreen", AddToEndStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showMainScreen()
        }
    }

    inner class ShowSignUpCommand : ViewCommand<OnboardingView>("showSignUp", AddToEndStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showSignUp()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OnboardingView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<OnboardingView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<OnboardingView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showError(message)
        }
    }
}
