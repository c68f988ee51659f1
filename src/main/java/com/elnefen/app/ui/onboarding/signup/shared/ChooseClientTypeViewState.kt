/*
 * Relays each ChooseClientTypeView call to the currently attached views and wraps it as a
 * ViewCommand, so Moxy's view state can decide whether to keep it for views that attach later.
 * Every method follows the same order: build the command, call beforeApply, stop if no view is
 * attached, call the method on each view, then call afterApply. Each command carries SkipStrategy,
 * so a call made with no view attached is not replayed later. The inner command classes hold any
 * arguments, such as the error message, and replay the call through apply.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ChooseClientTypeView$$State` : MvpViewState<ChooseClientTypeView>(), ChooseClientTypeView {

    /**
     * Order matters: beforeApply runs before the empty check so the strategy sees every call,
     * while afterApply runs only once the call has reached at least one view.
     */
    override fun clientWasRegisteredViaFacebook() {
        var clientWasRegisteredViaFacebookCommand = ClientWasRegisteredViaFacebookCommand()
        mViewCommands.beforeApply(clientWasRegisteredViaFacebookCommand)

        // mViews is null or empty between detach and reattach. Returning here skips afterApply,
        // and with SkipStrategy the call is simply dropped, so a registration result that arrives
        // while the fragment is off screen does not navigate.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.clientWasRegisteredViaFacebook()
        }

        mViewCommands.afterApply(clientWasRegisteredViaFacebookCommand)
    }

    override fun businessClientWasRegisteredViaFacebook() {
        var businessClientWasRegisteredViaFacebookCommand = BusinessClientWasRegisteredViaFacebookCommand()
        mViewCommands.beforeApply(businessClientWasRegisteredViaFacebookCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.businessClientWasRegisteredViaFacebook()
        }

        mViewCommands.afterApply(businessClientWasRegisteredViaFacebookCommand)
    }

    override fun clientWasRegisteredViaGoogle() {
        var clientWasRegisteredViaGoogleCommand = ClientWasRegisteredViaGoogleCommand()
        mViewCommands.beforeApply(clientWasRegisteredViaGoogleCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.clientWasRegisteredViaGoogle()
        }

        mViewCommands.afterApply(clientWasRegisteredViaGoogleCommand)
    }

    override fun businessClientWasRegisteredViaGoogle() {
        var businessClientWasRegisteredViaGoogleCommand = BusinessClientWasRegisteredViaGoogleCommand()
        mViewCommands.beforeApply(businessClientWasRegisteredViaGoogleCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.businessClientWasRegisteredViaGoogle()
        }

        mViewCommands.afterApply(businessClientWasRegisteredViaGoogleCommand)
    }

    /**
     * showProgress and hideProgress from BaseView go through the same path, so they too are
     * dropped when no view is attached.
     */
    override fun showProgress() {
        var showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        var hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(hideProgressCommand)
    }

    override fun showError(message: String) {
        // The message is stored in the command so that a replay through apply shows the same text.
        var showErrorCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * The command name matches the view method, and the strategy matches the interface's
     * SkipStrategy. Changing one without the other makes the view state handle the call
     * differently from its annotation.
     */
    inner class ShowErrorCommand(val message: String): ViewCommand<ChooseClientTypeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand: ViewCommand<ChooseClientTypeView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand: ViewCommand<ChooseClientTypeView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.showProgress()
        }
    }

    inner class BusinessClientWasRegisteredViaGoogleCommand: ViewCommand<ChooseClientTypeView>("businessClientWasRegisteredViaGoogle", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.businessClientWasRegisteredViaGoogle()
        }
    }

    inner class ClientWasRegisteredViaGoogleCommand: ViewCommand<ChooseClientTypeView>("clientWasRegisteredViaGoogle", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.clientWasRegisteredViaGoogle()
        }
    }

    inner class BusinessClientWasRegisteredViaFacebookCommand: ViewCommand<ChooseClientTypeView>("businessClientWasRegisteredViaFacebook", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.businessClientWasRegisteredViaFacebook()
        }
    }

    inner class ClientWasRegisteredViaFacebookCommand: ViewCommand<ChooseClientTypeView>("clientWasRegisteredViaFacebook", SkipStrategy::class.java) {
        override fun apply(view: ChooseClientTypeView) {
            view.clientWasRegisteredViaFacebook()
        }
    }
}
