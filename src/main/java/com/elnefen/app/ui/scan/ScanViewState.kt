/*
 * Stands between the presenter and the attached scan screens, turning each ScanView call into a
 * command object that is passed to every attached view. Each method builds its command, hands it
 * to the queue through beforeApply, forwards the call to each view in mViews, then reports it
 * through afterApply. Under the one-execution strategy a command is queued before delivery and
 * dropped once delivered, so calls made while no view is attached wait and are replayed on attach.
 * The inner command classes hold the arguments so that a replay repeats the exact call.
 */
package com.elnefen.app.ui.scan

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.elnefen.app.utils.Analytics

/**
 * The backticked name allows the dollar signs in the identifier; extending MvpViewState supplies
 * mViews and mViewCommands, and implementing ScanView lets it be used wherever a ScanView is
 * expected.
 */
class `ScanView$$State` : MvpViewState<ScanView>(), ScanView {

    override fun stopScan() {
        val command = StopScanCommand()
        // beforeApply must come first because it lets the command's strategy put it in the queue,
        // and the queue is what survives when no view is attached.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, so the command stays queued;
        // for example, stopScan called while the screen is being recreated reaches the new view
        // when it attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.stopScan()
        }

        // afterApply lets the strategy drop the delivered command, so it is not replayed to a view
        // that attaches later.
        mViewCommands.afterApply(command)
    }

    override fun resumeScan() {
        val command = ResumeScanCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.resumeScan()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each forwarding method below follows the same three steps as stopScan; only the command type
     * and its arguments differ.
     */
    override fun showPlayerRaffleDetails(raffleId: Long) {
        val command = ShowPlayerRaffleDetailsCommand(raffleId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPlayerRaffleDetails(raffleId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showBusinessRaffleDetails(raffleId: Long) {
        val command = ShowBusinessRaffleDetailsCommand(raffleId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showBusinessRaffleDetails(raffleId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showScanError(message: String) {
        val command = ShowScanErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showScanError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showManualInputDialog() {
        val command = ShowManualInputDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showManualInputDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun codeChanged() {
        val command = CodeChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.codeChanged()
        }

        mViewCommands.afterApply(command)
    }

    override fun showClaimDialog(qrCode: String) {
        val command = ShowClaimDialogCommand(qrCode)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showClaimDialog(qrCode)
        }

        mViewCommands.afterApply(command)
    }

    override fun showTicketPickerDialog() {
        val command = ShowTicketPickerDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showTicketPickerDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showRedeemResult(message: String) {
        val command = ShowRedeemResultCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showRedeemResult(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Overrides the interface's empty default, so analytics states go through the queue like every
     * other command; a view that keeps the default receives them as no-ops.
     */
    override fun sendAnalytics(state: Analytics.LifeCycleState) {
        val command = SendAnalyticsCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.sendAnalytics(state)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and showError are declared above ScanView and follow the same
     * queue-then-deliver pattern.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Each command class stores its call's arguments and repeats that call in apply; the tag
     * string names the command, and OneExecutionStateStrategy has it removed after one delivery.
     */
    inner class ShowErrorCommand(val message: String) :
            ViewCommand<ScanView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand :
            ViewCommand<ScanView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
            ViewCommand<ScanView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showProgress()
        }
    }

    inner class SendAnalyticsCommand(val state: Analytics.LifeCycleState) :
            ViewCommand<ScanView>("sendAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.sendAnalytics(state)
        }
    }

    inner class ShowRedeemResultCommand(val message: String) :
            ViewCommand<ScanView>("showRedeemResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showRedeemResult(message)
        }
    }

    inner class ShowTicketPickerDialogCommand :
            ViewCommand<ScanView>("showTicketPickerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showTicketPickerDialog()
        }
    }

    /**
     * Keeps the scanned code string so that a replay opens the claim dialog for the same code.
     */
    inner class ShowClaimDialogCommand(val qrCode: String) :
            ViewCommand<ScanView>("showClaimDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showClaimDialog(qrCode)
        }
    }

    inner class CodeChangedCommand :
            ViewCommand<ScanView>("codeChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.codeChanged()
        }
    }

    inner class ShowManualInputDialogCommand :
            ViewCommand<ScanView>("showManualInputDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showManualInputDialog()
        }
    }

    inner class ShowScanErrorCommand(val message: String) :
            ViewCommand<ScanView>("showScanError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showScanError(message)
        }
    }

    /**
     * The business and player detail commands carry the same raffle id and differ only in which
     * view method they call.
     */
    inner class ShowBusinessRaffleDetailsCommand(val raffleId: Long) :
            ViewCommand<ScanView>("showBusinessRaffleDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showBusinessRaffleDetails(raffleId)
        }
    }

    inner class ShowPlayerRaffleDetailsCommand(val raffleId: Long) :
            ViewCommand<ScanView>("showPlayerRaffleDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.showPlayerRaffleDetails(raffleId)
        }
    }

    /**
     * resumeScan and stopScan are separate commands, so if both are issued while no view is
     * attached, each is queued and replayed in the order it was called.
     */
    inner class ResumeScanCommand :
            ViewCommand<ScanView>("resumeScan", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.resumeScan()
        }
    }

    inner class StopScanCommand :
            ViewCommand<ScanView>("stopScan", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanView) {
            view.stopScan()
        }
    }
}
