/*
 * Implements AddOrganizationView as a Moxy view state that records each call as a ViewCommand and
 * forwards it to every attached view. Each method follows the same order: build the command, queue
 * it with beforeApply, call the method on all attached views, then run afterApply. All four
 * commands use AddToEndStrategy, so each call stays in the queue and is replayed in order to views
 * that attach later.
 */
package com.elnefen.app.ui.organization

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `AddOrganizationView$$State` : MvpViewState<AddOrganizationView>(), AddOrganizationView {

    override fun successCreation() {
        val command = SuccessCreationCommand()
        // Queueing happens before the check for attached views, so a call made while no view is
        // attached is still recorded and replayed on the next attach.
        mViewCommands.beforeApply(command)

        // When mViews is null or empty, the loop and afterApply are both skipped, and the command
        // lives only in the queue.
        mViews?.takeIf { it.isNotEmpty() }?.let {
            for (view in it) {
                view.successCreation()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let {
            for (view in it) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let {
            for (view in it) {
                view.hideProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.let {
            for (view in it) {
                view.showError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The string given to each command is its tag in the queue, and apply replays the same view
     * call that the matching state method made directly.
     */
    inner class SuccessCreationCommand : ViewCommand<AddOrganizationView>("successCreation", AddToEndStrategy::class.java) {
        override fun apply(view: AddOrganizationView) {
            view.successCreation()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AddOrganizationView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddOrganizationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<AddOrganizationView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AddOrganizationView) {
            view.hideProgress()
        }
    }

    /**
     * The message is stored on the command so a later replay shows the same error text.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<AddOrganizationView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: AddOrganizationView) {
            view.showError(message)
        }
    }
}
