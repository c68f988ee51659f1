/*
 * Moxy view state for the add-prize screen: each AddPrizeView call is wrapped in a ViewCommand,
 * handed to the command queue's strategy, delivered to every attached view and then passed to the
 * strategy's after step. Every command here uses AddToEndStrategy, so each call is appended to the
 * queue in order and nothing is replaced or dropped. A view that attaches later is replayed the
 * whole history, for instance showProgress, hideProgress, showError and showToast in the order
 * they were called, and any earlier close as well.
 */
package com.elnefen.app.ui.raffle

import android.graphics.Bitmap
import android.support.annotation.StringRes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel

class `AddPrizeView$$State` : MvpViewState<AddPrizeView>(), AddPrizeView {
    override fun showToast(@StringRes messageRes: Int) {
        val command = ShowToastCommand(messageRes)
        // AddToEndStrategy appends the command here, before the view check, so a toast requested
        // while no view is attached is still queued and shown on the next attach.
        mViewCommands.beforeApply(command)

        // Returning early skips afterApply, but the command already sits in the queue from
        // beforeApply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showToast(messageRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun focusTitleWithError(error: String) {
        val command = FocusTitleWithErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.focusTitleWithError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun focusValueWithError(error: String) {
        val command = FocusValueWithErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.focusValueWithError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun close(prizeNetworkModel: PrizeNetworkModel?) {
        // close can carry a null prize, which is the default in AddPrizeView; the null is stored
        // in the command and passed on unchanged, on replay as well.
        val command = CloseCommand(prizeNetworkModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.close(prizeNetworkModel)
        }

        mViewCommands.afterApply(command)
    }

    override fun initViews(buttonText: String) {
        val command = InitViewsCommand(buttonText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.initViews(buttonText)
        }

        mViewCommands.afterApply(command)
    }

    override fun setImageFromUrl(imageUrl: String) {
        val command = SetImageFromUrlCommand(imageUrl)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setImageFromUrl(imageUrl)
        }

        mViewCommands.afterApply(command)
    }

    override fun setImageFromBitmap(bitmap: Bitmap) {
        // The command holds a reference to the bitmap, so the bitmap stays reachable for as long
        // as the command stays in the queue.
        val command = SetImageFromBitmapCommand(bitmap)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setImageFromBitmap(bitmap)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // The two progress commands are appended rather than replacing one another, so replay
        // shows and hides progress in the original sequence; for example, show, hide, show leaves
        // it visible.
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
     * The tag "showError" names the command; with AddToEndStrategy it is not used to replace
     * earlier errors, so three failures replay as three errors.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<AddPrizeView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.showError(message)
        }
    }

    inner class HideProgressCommand : ViewCommand<AddPrizeView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AddPrizeView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.showProgress()
        }
    }

    inner class SetImageFromBitmapCommand(val bitmap: Bitmap) : ViewCommand<AddPrizeView>("setImageFromBitmap", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.setImageFromBitmap(bitmap)
        }
    }

    inner class SetImageFromUrlCommand(val imageUrl: String) : ViewCommand<AddPrizeView>("setImageFromUrl", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.setImageFromUrl(imageUrl)
        }
    }

    inner class InitViewsCommand(val buttonText: String) : ViewCommand<AddPrizeView>("initViews", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.initViews(buttonText)
        }
    }

    /**
     * Stored like every other command here: a view attaching after close was called receives the
     * close command again during replay.
     */
    inner class CloseCommand(val prizeNetworkModel: PrizeNetworkModel?) : ViewCommand<AddPrizeView>("close", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.close(prizeNetworkModel)
        }
    }

    inner class FocusValueWithErrorCommand(val error: String) : ViewCommand<AddPrizeView>("focusValueWithError", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.focusValueWithError(error)
        }
    }

    inner class FocusTitleWithErrorCommand(val error: String) : ViewCommand<AddPrizeView>("focusTitleWithError", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.focusTitleWithError(error)
        }
    }

    inner class ShowToastCommand(@StringRes val messageRes: Int) : ViewCommand<AddPrizeView>("showToast", AddToEndStrategy::class.java) {
        override fun apply(view: AddPrizeView) {
            view.showToast(messageRes)
        }
    }
}
