/*
 * Moxy view state for QrCodeView: each view method builds a ViewCommand, lets the command queue's
 * strategy record or drop it, forwards the call to every attached view, then runs the strategy's
 * after step. A view that attaches later is replayed the queued commands. Only showQrCode and
 * updateCode, tagged AddToEndSingleStrategy, survive to reach it, each with its latest value; the
 * other five use SkipStrategy and are lost if no view is attached.
 */
package com.elnefen.app.ui.qrcode

import android.graphics.Bitmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `QrCodeView$$State` : MvpViewState<QrCodeView>(), QrCodeView {
    override fun showEditCodeScanFragment(raffleId: Long) {
        val command = ShowEditCodeScanFragmentCommand(raffleId)
        // The queue is updated before delivery, so it happens even when no view is attached and
        // the method returns early.
        mViewCommands.beforeApply(command)

        // With no attached views the method returns here and skips afterApply; a SkipStrategy
        // command such as this one is then simply lost.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEditCodeScanFragment(raffleId)
        }

        mViewCommands.afterApply(command)
    }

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

    override fun showQrCode(qrBitmap: Bitmap?) {
        // With AddToEndSingleStrategy a new showQrCode command replaces any earlier one in the
        // queue, so a reattached view gets only the most recent bitmap, which may be null.
        val command = ShowQrCodeCommand(qrBitmap)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showQrCode(qrBitmap)
        }

        mViewCommands.afterApply(command)
    }

    override fun initViews(code: String) {
        val command = InitViewsCommand(code)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.initViews(code)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateCode(newCode: String) {
        val command = UpdateCodeCommand(newCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateCode(newCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag "showQrCode" is the key AddToEndSingleStrategy uses to find and remove the previous
     * command of the same kind.
     */
    inner class ShowQrCodeCommand(val qrBitmap: Bitmap?) : ViewCommand<QrCodeView>("showQrCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.showQrCode(qrBitmap)
        }
    }

    inner class InitViewsCommand(val code: String) : ViewCommand<QrCodeView>("initViews", SkipStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.initViews(code)
        }
    }

    /**
     * Keeps only the latest call: after updateCode("A") then updateCode("B"), a newly attached
     * view receives only "B".
     */
    inner class UpdateCodeCommand(val newCode: String) : ViewCommand<QrCodeView>("updateCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.updateCode(newCode)
        }
    }

    /**
     * SkipStrategy never keeps this command in the queue, so opening the edit screen is not
     * repeated when a view reattaches.
     */
    inner class ShowEditCodeScanFragmentCommand(val raffleId: Long) : ViewCommand<QrCodeView>("showEditCodeScanFragment", SkipStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.showEditCodeScanFragment(raffleId)
        }
    }

    inner class ShowProgressCommand : ViewCommand<QrCodeView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<QrCodeView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<QrCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: QrCodeView) {
            view.showError(message)
        }
    }
}
