/*
 * Stands between a presenter and its AddRaffleMainView screens: every interface call is wrapped in
 * a command object, handed to the Moxy command queue, then forwarded to each attached view.
 * Because each command uses AddToEndStrategy, beforeApply appends it to the queue, so the queue
 * keeps the full call history in order and a view that attaches later has it replayed. Each method
 * follows the same sequence (build the command, call beforeApply, return early if no view is
 * attached, call every view, call afterApply), and each inner command class only re-issues its
 * call in apply.
 */
package com.elnefen.app.ui.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.model.events.entities.EventDto
import com.elnefen.app.ui.create.PrizeItem
import com.elnefen.app.ui.create.RaffleViewModel
import com.elnefen.app.utils.Analytics

/**
 * This class is both a view state and an AddRaffleMainView itself, so the presenter can hold it as
 * its view and never touch real screens directly. mViews and mViewCommands come from MvpViewState.
 */
class `AddRaffleMainView$$State`: MvpViewState<AddRaffleMainView>(),AddRaffleMainView{
    /**
     * Order for one call with no screen attached: the command is queued, and the early return
     * skips both the loop and afterApply. When a screen attaches, the queued command's apply calls
     * requestLocation on it with the same LatLng.
     */
    override fun requestLocation(latLng: LatLng) {
        val command = RequestLocationCommand(latLng)
        // Queuing happens before the view check, so a call made while no screen is attached is
        // still recorded and later replayed.
        mViewCommands.beforeApply(command)
        // Returns before afterApply when the view set is null or empty, and the command stays in
        // the queue.
        if (mViews.isNullOrEmpty()) return
        // Forwards to every attached screen, so with two screens both receive the location
        // request.
        for (view in mViews) {
            view.requestLocation(latLng)
        }
        // With AddToEndStrategy this hook leaves the queue unchanged, so the command remains
        // recorded after delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * Inner class, so each command keeps a reference to this state object as well as the captured
     * LatLng. apply re-issues the call on whichever screen is being restored.
     */
    inner class RequestLocationCommand(val latLng: LatLng) :
        ViewCommand<AddRaffleMainView>("requestLocation", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.requestLocation(latLng)
        }
    }

    /**
     * If requestLocation and then showRaffle are called before any screen attaches, the queue
     * holds two commands. A newly attached screen receives requestLocation first, then showRaffle.
     */
    override fun showRaffle(viewModel: RaffleViewModel) {
        val command = ShowRaffleCommand(viewModel)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showRaffle(viewModel)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the RaffleViewModel reference it receives, and replay passes that same object rather
     * than a snapshot.
     */
    inner class ShowRaffleCommand(val viewModel: RaffleViewModel) :
        ViewCommand<AddRaffleMainView>("showRaffle", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showRaffle(viewModel)
        }
    }

    /**
     * Each address update adds another command, so three updates replay three times in order and
     * the screen ends on the last address.
     */
    override fun updateAddress(fullAddress: String) {
        val command = UpdateAddressCommand(fullAddress)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.updateAddress(fullAddress)
        }
        mViewCommands.afterApply(command)
    }

    inner class UpdateAddressCommand(val fullAddress: String) :
        ViewCommand<AddRaffleMainView>("updateAddress", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.updateAddress(fullAddress)
        }
    }

    /**
     * qrCode may be null. The nullable value is stored in the command and passed through unchanged
     * to every screen and on replay.
     */
    override fun addOrganizationInfo(orgText: String,qrCode: String?) {
        val command = AddOrganizationInfoCommand(orgText,qrCode)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.addOrganizationInfo(orgText,qrCode)
        }
        mViewCommands.afterApply(command)
    }

    inner class AddOrganizationInfoCommand(val orgText: String,val qrCode: String?) :
        ViewCommand<AddRaffleMainView>("addOrganizationInfo", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.addOrganizationInfo(orgText,qrCode)
        }
    }

    /**
     * Queued separately from addOrganizationInfo's command, so a replay applies the two in the
     * order they were called.
     */
    override fun showNewQrCode(newQrCode: String) {
        val command = ShowNewQrCodeCommand(newQrCode)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showNewQrCode(newQrCode)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNewQrCodeCommand(val newQrCode: String) :
        ViewCommand<AddRaffleMainView>("showNewQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showNewQrCode(newQrCode)
        }
    }

    /**
     * Carries no arguments but is queued like the others, so a screen attaching after the call
     * still receives it.
     */
    override fun successfulAdminRaffleCreation() {
        val command = SuccessfulAdminRaffleCreationCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.successfulAdminRaffleCreation()
        }
        mViewCommands.afterApply(command)
    }

    inner class SuccessfulAdminRaffleCreationCommand :
        ViewCommand<AddRaffleMainView>("successfulAdminRaffleCreation", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.successfulAdminRaffleCreation()
        }
    }

    /**
     * The title string is replayed, so a screen attaching later receives every title that was set,
     * ending with the most recent one.
     */
    override fun setToolbarTitle(title: String) {
        val command = SetToolbarTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.setToolbarTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetToolbarTitleCommand(val title: String) :
        ViewCommand<AddRaffleMainView>("setToolbarTitle", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.setToolbarTitle(title)
        }
    }

    /**
     * The list is stored as the given reference, and replay hands every screen that same list
     * object.
     */
    override fun updatePrizeItems(items: List<PrizeItem>) {
        val command = UpdatePrizeItemsCommand(items)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.updatePrizeItems(items)
        }
        mViewCommands.afterApply(command)
    }

    inner class UpdatePrizeItemsCommand(val items: List<PrizeItem>) :
        ViewCommand<AddRaffleMainView>("updatePrizeItems", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.updatePrizeItems(items)
        }
    }

    /**
     * Parameterless commands like this one are created anew on each call, so repeated calls add
     * one queue entry each.
     */
    override fun scrollToBottom() {
        val command = ScrollToBottomCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.scrollToBottom()
        }
        mViewCommands.afterApply(command)
    }

    inner class ScrollToBottomCommand :
        ViewCommand<AddRaffleMainView>("scrollToBottom", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.scrollToBottom()
        }
    }

    /**
     * The pair of strings is forwarded as it is; this class does not read or format its parts.
     */
    override fun showTime(pair: Pair<String, String>) {
        val command = ShowTimeCommand(pair)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showTime(pair)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowTimeCommand(val pair: Pair<String, String>) :
        ViewCommand<AddRaffleMainView>("showTime", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showTime(pair)
        }
    }

    /**
     * finish is queued too, so a screen that attaches after this call has finish invoked on it
     * during replay.
     */
    override fun finish() {
        val command = FinishCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.finish()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishCommand :
        ViewCommand<AddRaffleMainView>("finish", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.finish()
        }
    }

    /**
     * Visibility flags replay in call order. After setupAdminVisibility(true) then
     * setupAdminVisibility(false), a new screen receives true and then false, ending on false.
     */
    override fun setupAdminVisibility(isAdminUser: Boolean) {
        val command = SetupAdminVisibilityCommand(isAdminUser)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.setupAdminVisibility(isAdminUser)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetupAdminVisibilityCommand(val isAdminUser: Boolean) :
        ViewCommand<AddRaffleMainView>("setupAdminVisibility", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.setupAdminVisibility(isAdminUser)
        }
    }

    /**
     * The three focus-with-error methods each carry a message string and differ only in which
     * screen method they call. Their errors are replayed like any other command.
     */
    override fun focusEndDateWithError(error: String) {
        val command = FocusEndDateWithErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.focusEndDateWithError(error)
        }
        mViewCommands.afterApply(command)
    }

    inner class FocusEndDateWithErrorCommand(val error: String) :
        ViewCommand<AddRaffleMainView>("focusEndDateWithError", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.focusEndDateWithError(error)
        }
    }

    override fun focusAddPrizeWithError(error: String) {
        val command = FocusAddPrizeWithErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.focusAddPrizeWithError(error)
        }
        mViewCommands.afterApply(command)
    }

    inner class FocusAddPrizeWithErrorCommand(val error: String) :
        ViewCommand<AddRaffleMainView>("focusAddPrizeWithError", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.focusAddPrizeWithError(error)
        }
    }

    override fun focusOrganizationWithError(error: String) {
        val command = FocusOrganizationWithErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.focusOrganizationWithError(error)
        }
        mViewCommands.afterApply(command)
    }

    inner class FocusOrganizationWithErrorCommand(val error: String) :
        ViewCommand<AddRaffleMainView>("focusOrganizationWithError", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.focusOrganizationWithError(error)
        }
    }

    /**
     * A toast is recorded in the queue like other commands, so it is shown again to a screen that
     * attaches later.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showToast(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) :
        ViewCommand<AddRaffleMainView>("showToast", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showToast(message)
        }
    }

    override fun showShareRaffleDialog() {
        val command = ShowShareRaffleDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showShareRaffleDialog()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowShareRaffleDialogCommand :
        ViewCommand<AddRaffleMainView>("showShareRaffleDialog", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showShareRaffleDialog()
        }
    }


    /**
     * There are two sendAnalytics overloads, one per state type. Kotlin picks the overload from
     * the argument's static type, and each overload queues its own command class.
     */
    override fun sendAnalytics(state: Analytics.PermissionState) {
        val command = SendAnalyticsCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.sendAnalytics(state)
        }
        mViewCommands.afterApply(command)
    }

    inner class SendAnalyticsCommand(val state: Analytics.PermissionState) :
        ViewCommand<AddRaffleMainView>("sendAnalytics", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.sendAnalytics(state)
        }
    }

    override fun sendAnalytics(state: Analytics.LifeCycleState) {
        val command = SendAnalytics1Command(state)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.sendAnalytics(state)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Named with a 1 to tell it apart from SendAnalyticsCommand, yet it uses the same
     * sendAnalytics tag string. With AddToEndStrategy the tag does not affect queuing.
     */
    inner class SendAnalytics1Command(val state: Analytics.LifeCycleState) :
        ViewCommand<AddRaffleMainView>("sendAnalytics", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.sendAnalytics(state)
        }
    }

    /**
     * Overrides an interface default that does nothing, so the call has a visible effect only if
     * the screen overrides setupEventSelector itself.
     */
    override fun setupEventSelector(list: List<EventDto>) {
        val command = SetupEventSelectorCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.setupEventSelector(list)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetupEventSelectorCommand(val list: List<EventDto>) :
        ViewCommand<AddRaffleMainView>("setupEventSelector", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.setupEventSelector(list)
        }
    }

    /**
     * As with setupAdminVisibility, repeated calls replay in order and the last Boolean wins on a
     * restored screen.
     */
    override fun setupTeamMasterVisibility(isMasterUser: Boolean) {
        val command = SetupTeamMasterVisibilityCommand(isMasterUser)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.setupTeamMasterVisibility(isMasterUser)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetupTeamMasterVisibilityCommand(val isMasterUser: Boolean) :
        ViewCommand<AddRaffleMainView>("setupTeamMasterVisibility", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.setupTeamMasterVisibility(isMasterUser)
        }
    }

    /**
     * showProgress, hideProgress and showError are declared on BaseView, which AddRaffleMainView
     * extends, and they are queued the same way.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<AddRaffleMainView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showProgress()
        }
    }

    /**
     * A show followed by a hide leaves both commands queued. Replay runs them in that order, so a
     * restored screen ends with progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<AddRaffleMainView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.hideProgress()
        }
    }

    /**
     * The error message string is stored, forwarded to each screen and replayed with the rest of
     * the history.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<AddRaffleMainView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: AddRaffleMainView) {
            view.showError(message)
        }
    }
}
