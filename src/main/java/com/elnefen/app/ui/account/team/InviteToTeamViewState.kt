/*
 * Stands between a presenter and its views: each InviteToTeamView call is wrapped in a command
 * object, recorded in the shared mViewCommands queue, then forwarded to every view in mViews.
 * Recording happens before forwarding, so when no view is attached the command is kept and only
 * the delivery is skipped. All four commands use AddToEndStrategy, so repeated calls pile up in
 * order rather than replacing one another.
 */
package com.elnefen.app.ui.account.team

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `InviteToTeamView$$State` : MvpViewState<InviteToTeamView>(), InviteToTeamView {

    override fun invitationWasSent() {
        val viewCommand = InvitationWasSentCommand()
        mViewCommands.beforeApply(viewCommand)

        // With no views attached the method returns early and skips afterApply, but the command
        // stays recorded so a view attached later can receive it through apply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.invitationWasSent()
        }

        mViewCommands.afterApply(viewCommand)

    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(viewCommand)

    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(viewCommand)

    }

    override fun showError(message: String) {
        val viewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(viewCommand)

    }

    /**
     * Each command's apply repeats the matching call on one view when recorded commands are
     * replayed; the string names the command for its strategy.
     */
    inner class InvitationWasSentCommand : ViewCommand<InviteToTeamView>("invitationWasSent", AddToEndStrategy::class.java) {
        override fun apply(view: InviteToTeamView) {
            view.invitationWasSent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<InviteToTeamView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: InviteToTeamView) {
            view.showProgress();
        }
    }

    inner class HideProgressCommand : ViewCommand<InviteToTeamView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: InviteToTeamView) {
            view.hideProgress();
        }
    }

    /**
     * ShowErrorCommand keeps the message so a replayed error shows the same text as the original
     * call.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<InviteToTeamView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: InviteToTeamView) {
            view.showError(message);
        }
    }
}
