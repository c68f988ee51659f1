/*
 * Sits between the presenter and the attached EditPrizeView instances, turning each call into a
 * Moxy ViewCommand. Every method builds its command, registers it through beforeApply, forwards
 * the call to each attached view, then calls afterApply. With no view attached it stops after
 * registering, so the command stays queued for replay when a view attaches. All ten command
 * classes use AddToEndStrategy, so commands build up in call order and are replayed in that order.
 */
package com.elnefen.app.ui.prize.edit

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

open class `EditPrizeView$$State` : MvpViewState<EditPrizeView>(), EditPrizeView {

    override fun hidePriceError() {
        val command = HidePriceErrorCommand()
        mViewCommands.beforeApply(command)

        // Registering comes first so the command is kept even when this early return skips
        // delivery and afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePriceError()
        }

        // Reached only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showPriceError() {
        val command = ShowPriceErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPriceError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideTitleError() {
        val command = HideTitleErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideTitleError()
        }

        mViewCommands.afterApply(command)
    }

    override fun showTitleError() {
        val command = ShowTitleErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTitleError()
        }

        mViewCommands.afterApply(command)
    }

    override fun enableSaveButton() {
        val command = EnableSaveButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.enableSaveButton()
        }

        mViewCommands.afterApply(command)
    }

    override fun disableSaveButton() {
        val command = DisableSaveButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.disableSaveButton()
        }

        mViewCommands.afterApply(command)
    }

    override fun showUpdateSuccess() {
        val command = ShowUpdateSuccessCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUpdateSuccess()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress come from BaseView but are queued exactly like the screen's
     * own commands.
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
     * The message is stored in the command so that a view attaching later gets the same text on
     * replay.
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
     * The tag names the view method; AddToEndStrategy appends a new command on each call, so
     * several errors are each replayed in turn.
     */
    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<EditPrizeView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: EditPrizeView) {
            view.showError(message)
        }
    }

    /**
     * Inner classes, so every command keeps a reference to this view state instance.
     */
    inner class HideProgressCommand : ViewCommand<EditPrizeView>(
        "hideProgress",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EditPrizeView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.showProgress()
        }
    }

    /**
     * Because it stays queued, a view recreated after a successful update receives
     * showUpdateSuccess again on replay.
     */
    inner class ShowUpdateSuccessCommand : ViewCommand<EditPrizeView>(
        "showUpdateSuccess",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.showUpdateSuccess()
        }
    }

    /**
     * Enable and disable are both appended, so replay runs them in the order issued and the last
     * one decides the button state.
     */
    inner class DisableSaveButtonCommand : ViewCommand<EditPrizeView>(
        "disableSaveButton",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.disableSaveButton()
        }
    }

    inner class EnableSaveButtonCommand : ViewCommand<EditPrizeView>(
        "enableSaveButton",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.enableSaveButton()
        }
    }

    /**
     * Show and hide for the title error pair up the same way: the latest queued one sets what is
     * visible after replay.
     */
    inner class ShowTitleErrorCommand : ViewCommand<EditPrizeView>(
        "showTitleError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.showTitleError()
        }
    }

    inner class HideTitleErrorCommand : ViewCommand<EditPrizeView>(
        "hideTitleError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.hideTitleError()
        }
    }

    /**
     * Same pairing for the price error, which the presenter can also send from onSaveClicked when
     * the price does not parse.
     */
    inner class ShowPriceErrorCommand : ViewCommand<EditPrizeView>(
        "showPriceError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: EditPrizeView) {
            view.showPriceError()
        }
    }

    inner class HidePriceErrorCommand : ViewCommand<EditPrizeView>(
        "hidePriceError",
        AddToEndStrategy::class.java
    ) {

        /**
         * Undoes showPriceError on replay only if it was queued after it.
         */
        override fun apply(view: EditPrizeView) {
            view.hidePriceError()
        }
    }
}
