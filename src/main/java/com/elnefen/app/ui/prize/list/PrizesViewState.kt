/*
 * Records each PrizesView call as a command object and forwards it to the attached views. Each
 * override builds a command holding its arguments, passes it to mViewCommands.beforeApply, calls
 * the same method on every attached view, then calls afterApply. The command queue is shared by
 * all the methods, and each command's apply() replays the stored call, which is how a view
 * attached later is brought up to date. Every command uses AddToEndStrategy, so the queue keeps
 * each call in the order it was made.
 */
package com.elnefen.app.ui.prize.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel

// Commands are only marked as applied when at least one view is attached.
class `PrizesView$$State` : MvpViewState<PrizesView>(), PrizesView {

    /**
     * scrollTo gets its default of null from the interface, because an override cannot declare its
     * own default.
     */
    override fun showItems(items: List<PrizeItem>, scrollTo: Int?) {
        val command = ShowItemsCommand(items, scrollTo)
        // The command is queued before any view is touched, so the call is recorded even when no
        // view is attached and the method returns early on the next step.
        mViewCommands.beforeApply(command)

        // The loop inside let yields Unit, never null, so the elvis return fires only when mViews
        // is null or empty.
        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.showItems(items, scrollTo) } } ?: return

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one showItems call so it can be sent again; the string tag is the
     * method's name.
     */
    inner class ShowItemsCommand(val items: List<PrizeItem>, val scrollTo: Int?) :
        ViewCommand<PrizesView>("showItems", AddToEndStrategy::class.java) {

        /**
         * Runs when the queue is replayed to a view and passes the stored list and scroll position
         * unchanged.
         */
        override fun apply(view: PrizesView) {
            view.showItems(items, scrollTo)
        }

    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.showEmptyView() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand :
        ViewCommand<PrizesView>("showEmptyView", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.showEmptyView()
        }

    }

    override fun hideEmptyView() {
        val command = HideEmptyViewCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.hideEmptyView() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class HideEmptyViewCommand :
        ViewCommand<PrizesView>("hideEmptyView", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.hideEmptyView()
        }

    }

    override fun showSearch() {
        val command = ShowSearchCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.showSearch() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class ShowSearchCommand :
        ViewCommand<PrizesView>("showSearch", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.showSearch()
        }

    }

    override fun hideSearch() {
        val command = HideSearchCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.hideSearch() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class HideSearchCommand :
        ViewCommand<PrizesView>("hideSearch", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.hideSearch()
        }

    }

    /**
     * A null prizeItem is passed on and stored as is; the interface default makes this the call
     * used when no item is given.
     */
    override fun toggleEditAndCreate(prizeItem: PrizeItem?) {
        val command = ToggleEditAndCreateCommand(prizeItem)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.toggleEditAndCreate(prizeItem) } } ?: return

        mViewCommands.afterApply(command)
    }

    /**
     * The nullable prizeItem is kept in the command so a replay repeats the same edit or create
     * choice.
     */
    inner class ToggleEditAndCreateCommand(val prizeItem: PrizeItem?) :
        ViewCommand<PrizesView>("toggleEditAndCreate", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.toggleEditAndCreate(prizeItem)
        }

    }

    override fun requestExternalPermissionsAndShowDialog(prizeNetworkModel: PrizeNetworkModel?) {
        val command = RequestExternalPermissionsAndShowDialogCommand(prizeNetworkModel)
        mViewCommands.beforeApply(command)

        // The flow is the same as in the one-line variants: return early when no view is attached,
        // otherwise notify each view in turn.
        mViews?.takeIf { it.isNotEmpty() }?.let {
            for (item in it) {
                item.requestExternalPermissionsAndShowDialog(prizeNetworkModel)
            }
        } ?: return

        mViewCommands.afterApply(command)
    }

    inner class RequestExternalPermissionsAndShowDialogCommand(val prizeNetworkModel: PrizeNetworkModel?) :
        ViewCommand<PrizesView>("requestExternalPermissionsAndShowDialog", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.requestExternalPermissionsAndShowDialog(prizeNetworkModel)
        }

    }

    /**
     * finishWith is queued with AddToEndStrategy like the other calls, so a view attached after
     * the call still receives it from the queue.
     */
    override fun finishWith(prizeNetworkModel: PrizeNetworkModel) {
        val command = FinishWithCommand(prizeNetworkModel)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.finishWith(prizeNetworkModel) } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class FinishWithCommand(val prizeNetworkModel: PrizeNetworkModel) :
        ViewCommand<PrizesView>("finishWith", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.finishWith(prizeNetworkModel)
        }

    }

    /**
     * closeEditMode takes no arguments, so its command carries only the method tag and strategy.
     */
    override fun closeEditMode() {
        val command = CloseEditModeCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.closeEditMode() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class CloseEditModeCommand :
        ViewCommand<PrizesView>("closeEditMode", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.closeEditMode()
        }

    }

    /**
     * showProgress, hideProgress and showError override BaseView members and follow the same
     * record-then-forward steps as the screen-specific calls.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.showProgress() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<PrizesView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.showProgress()
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.hideProgress() } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<PrizesView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.hideProgress()
        }

    }

    /**
     * The message is stored in ShowErrorCommand so a view attached later receives the same text.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let { for (item in it) { item.showError(message) } } ?: return

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<PrizesView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: PrizesView) {
            view.showError(message)
        }

    }

}
