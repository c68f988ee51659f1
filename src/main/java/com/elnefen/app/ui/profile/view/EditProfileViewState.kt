/*
 * Records each call the presenter makes on EditProfileView as a command object and forwards it to
 * every view currently attached, so a view that attaches later can be brought up to date by
 * replaying the recorded commands. Each override builds its matching inner command, hands it to
 * mViewCommands.beforeApply, delivers the call directly to the views in mViews and then calls
 * afterApply. Every command uses AddToEndStrategy, so the queue keeps each call in arrival order,
 * including show and hide pairs, rather than replacing earlier ones. mViewCommands and mViews are
 * the shared state inherited from MvpViewState.
 */
package com.elnefen.app.ui.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.ui.profile.viewmodel.UserViewModel

// Moxy looks up the view state class by its "$$State" name.
class `EditProfileView$$State`: MvpViewState<EditProfileView>(), EditProfileView {
    /**
     * The model goes both into the stored command and to the live views, so a view attached later
     * receives the same instance; after updateUser(a) then updateUser(b), replay calls updateUser
     * twice and ends with b.
     */
    override fun updateUser(viewModel: UserViewModel) {
        val command = UpdateUserCommand(viewModel)
        // beforeApply runs before the attached-view check so the call is queued even when no view
        // is present; with AddToEndStrategy it is appended to the end of the queue.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here: the command stays queued for replay, but
        // afterApply is not called.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        // Attached views get the call directly here, not from the queue.
        for (view in mViews!!) {
            view.updateUser(viewModel)
        }

        // afterApply lets the strategy adjust the queue once the views have the call;
        // AddToEndStrategy leaves the queue unchanged.
        mViewCommands.afterApply(command)
    }

    override fun hideEmailError() {
        val command = HideEmailErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideEmailError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same pattern as updateUser. For example, while detached, showEmailError then hideEmailError
     * are both queued, so an attaching view shows the error and then hides it, ending hidden.
     */
    override fun showEmailError() {
        val command = ShowEmailErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmailError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideFirstNameError() {
        val command = HideFirstNameErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideFirstNameError()
        }

        mViewCommands.afterApply(command)
    }

    override fun showFirstNameError() {
        val command = ShowFirstNameErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showFirstNameError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLastNameError() {
        val command = HideLastNameErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideLastNameError()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLastNameError() {
        val command = ShowLastNameErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLastNameError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Enable and disable calls pile up in the queue and replay applies them in order, so the last
     * one queued decides the button state an attaching view ends with.
     */
    override fun enableSaveButton() {
        val command = EnableSaveButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.enableSaveButton()
        }

        mViewCommands.afterApply(command)
    }

    override fun disableSaveButton() {
        val command = DisableSaveButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.disableSaveButton()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are queued separately from the BaseView progress calls below,
     * and replay keeps the order the presenter issued them in.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showUpdateUserError() {
        val command = ShowUpdateUserErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showUpdateUserError()
        }

        mViewCommands.afterApply(command)
    }

    override fun showUpdateSuccess() {
        val command = ShowUpdateSuccessCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showUpdateSuccess()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and showError implement BaseView members, since EditProfileView
     * does not declare them itself.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The message is captured in the command so replay shows the same text the live views
     * received.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag; AddToEndStrategy appends the command
     * without looking at it.
     */
    inner class ShowErrorCommand(message: String): ViewCommand<EditProfileView>("showError", AddToEndStrategy::class.java) {

        /**
         * Held for as long as the command stays queued, so an error reported while no view is
         * attached is still shown on attach.
         */
        val message: String

        init {
            this.message = message
        }

        /**
         * Replay calls apply on an attaching view, repeating the stored call with the stored
         * argument.
         */
        override fun apply(mvpView: EditProfileView) {
            mvpView.showError(message)
        }
    }

    /**
     * Commands without arguments carry no state, but each call still creates a new instance, so
     * repeated calls queue repeated entries.
     */
    inner class HideProgressCommand: ViewCommand<EditProfileView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand: ViewCommand<EditProfileView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showProgress()
        }
    }

    /**
     * Success and failure outcomes stay in the queue too, so a view that attaches later receives
     * them again on replay.
     */
    inner class ShowUpdateSuccessCommand: ViewCommand<EditProfileView>("showUpdateSuccess", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showUpdateSuccess()
        }
    }

    inner class ShowUpdateUserErrorCommand: ViewCommand<EditProfileView>("showUpdateUserError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showUpdateUserError()
        }
    }

    inner class HideLoadingCommand: ViewCommand<EditProfileView>("hideLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideLoading()
        }
    }

    inner class ShowLoadingCommand: ViewCommand<EditProfileView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showLoading()
        }
    }

    inner class DisableSaveButtonCommand: ViewCommand<EditProfileView>("disableSaveButton", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.disableSaveButton()
        }
    }

    inner class EnableSaveButtonCommand: ViewCommand<EditProfileView>("enableSaveButton", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.enableSaveButton()
        }
    }

    inner class ShowLastNameErrorCommand: ViewCommand<EditProfileView>("showLastNameError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showLastNameError()
        }
    }

    inner class HideLastNameErrorCommand: ViewCommand<EditProfileView>("hideLastNameError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideLastNameError()
        }
    }

    inner class ShowFirstNameErrorCommand: ViewCommand<EditProfileView>("showFirstNameError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showFirstNameError()
        }
    }

    inner class HideFirstNameErrorCommand: ViewCommand<EditProfileView>("hideFirstNameError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideFirstNameError()
        }
    }

    inner class ShowEmailErrorCommand: ViewCommand<EditProfileView>("showEmailError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showEmailError()
        }
    }

    inner class HideEmailErrorCommand: ViewCommand<EditProfileView>("hideEmailError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideEmailError()
        }
    }

    /**
     * Stores the model given to updateUser, taking it through the parameter named userView, and
     * apply hands that same instance to the attaching view's updateUser.
     */
    inner class UpdateUserCommand(userView: UserViewModel): ViewCommand<EditProfileView>("updateUser", AddToEndStrategy::class.java) {

        val viewModel: UserViewModel

        init {
            this.viewModel = userView
        }

        override fun apply(mvpView: EditProfileView) {
            mvpView.updateUser(viewModel)
        }
    }
}
