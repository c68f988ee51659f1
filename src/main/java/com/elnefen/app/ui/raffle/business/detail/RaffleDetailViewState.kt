/*
 * Keeps a replayable record of calls made on RaffleDetailView and forwards each call to the views
 * currently attached. Each method wraps its arguments in a matching inner ViewCommand and hands it
 * to mViewCommands.beforeApply so the stored queue is updated. If any views are attached, it then
 * calls the same method on each and finishes with afterApply. Every command uses AddToEndStrategy,
 * so calls pile up in order and are replayed to a view when it attaches later. A presenter can
 * therefore call these methods whether or not a screen is showing.
 */
package com.elnefen.app.ui.raffle.business.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.account.entities.UserDto

/**
 * Also implements RaffleDetailView itself, so the presenter calls it as if it were the view.
 */
class `RaffleDetailView$$State` :
    MvpViewState<RaffleDetailView>(), RaffleDetailView {

    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        val command = ShowRaffleCommand(viewModel)
        // Recorded before the attached-view check, so the command is queued even when no view is
        // present.
        mViewCommands.beforeApply(command)

        // With no views the method stops here and skips afterApply, and the queued command reaches
        // the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRaffle(viewModel)
        }

        // Gives the command's strategy a chance to adjust the queue after delivery, and is reached
        // only when at least one view received the call.
        mViewCommands.afterApply(command)
    }

    /**
     * For example, three calls while detached leave three UpdateProgressCommand entries, which are
     * replayed in the same order on attach, so the last progress value is what stays on screen.
     */
    override fun updateProgress(progress: Pair<String, Float>) {
        val command = UpdateProgressCommand(progress)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateProgress(progress)
        }

        mViewCommands.afterApply(command)
    }

    override fun showRequestDialog(businessEmail: String) {
        val command = ShowRequestDialogCommand(businessEmail)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRequestDialog(businessEmail)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPlayerDataSent() {
        val command = ShowPlayerDataSentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPlayerDataSent()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Every participant update is kept rather than just the latest, because AddToEndStrategy
     * appends without replacing earlier entries.
     */
    override fun updateParticipants(userList: List<UserDto>) {
        val command = UpdateParticipantsCommand(userList)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateParticipants(userList)
        }

        mViewCommands.afterApply(command)
    }

    override fun showWinner() {
        val command = ShowWinnerCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showWinner()
        }

        mViewCommands.afterApply(command)
    }

    override fun showShareRaffleDialog() {
        val command = ShowShareRaffleDialogCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showShareRaffleDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Overrides the interface's empty default, and because it is queued like the others it is also
     * replayed to a view that attaches later.
     */
    override fun sendAnalytics(viewModel: RaffleDetailViewModel){
        val command = SendAnalyticsCommand(viewModel)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendAnalytics(viewModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and showError are members RaffleDetailView inherits from
     * BaseView, and they are recorded the same way.
     */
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

    /**
     * A hideProgress entry does not remove the earlier showProgress entry, so replay runs both in
     * order and ends with progress hidden.
     */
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

    /**
     * Each error message is queued, so a view that attaches later is shown every error raised
     * while it was away, oldest first.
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

    /**
     * The string passed to ViewCommand is the command's tag, and the strategy class decides how
     * the command enters the queue.
     */
    inner class ShowRequestDialogCommand(val businessEmail: String) :
        ViewCommand<RaffleDetailView>("showRequestDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showRequestDialog(businessEmail)
    }

    /**
     * Holds the Pair given to updateProgress and passes it back unchanged on replay.
     */
    inner class UpdateProgressCommand(val progress: Pair<String, Float>) :
        ViewCommand<RaffleDetailView>("updateProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.updateProgress(progress)
    }

    inner class ShowRaffleCommand(val viewModel: RaffleDetailViewModel) :
        ViewCommand<RaffleDetailView>("showRaffle", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showRaffle(viewModel)
    }

    /**
     * Commands for argument-less calls carry no state, so each replay just repeats the call.
     */
    inner class ShowPlayerDataSentCommand :
        ViewCommand<RaffleDetailView>("showPlayerDataSent", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showPlayerDataSent()
    }

    inner class UpdateParticipantsCommand(val userList: List<UserDto>) :
        ViewCommand<RaffleDetailView>("updateParticipants", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.updateParticipants(userList)
    }

    inner class ShowWinnerCommand :
        ViewCommand<RaffleDetailView>("showWinner", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showWinner()
    }

    inner class ShowShareRaffleDialogCommand :
        ViewCommand<RaffleDetailView>("showShareRaffleDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showShareRaffleDialog()
    }

    inner class SendAnalyticsCommand(val viewModel: RaffleDetailViewModel) :
        ViewCommand<RaffleDetailView>("sendAnalytics", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.sendAnalytics(viewModel)
    }

    inner class ShowProgressCommand :
        ViewCommand<RaffleDetailView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<RaffleDetailView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.hideProgress()
    }

    /**
     * apply is what replay invokes, and it calls the matching view method with the stored
     * argument.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<RaffleDetailView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: RaffleDetailView) = view.showError(message)
    }
}
