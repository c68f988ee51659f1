/*
 * Moxy view state for MainView that stands between a presenter and its attached views. Each
 * MainView call is wrapped in a ViewCommand and registered with mViewCommands, then forwarded to
 * every attached view. Because registration happens first, a command issued while no view is
 * attached is still kept and can be replayed to a view that attaches later. All five commands use
 * AddToEndStrategy, so each is appended to the queue rather than replacing an earlier one.
 */
package com.elnefen.app.ui.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Replays setupMixpanelPushes on a view; the string names the command and the strategy decides
     * where it sits in the queue.
     */
    inner class SetupMixpanelPushesCommand : ViewCommand<MainView>("setupMixpanelPushes", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setupMixpanelPushes()
        }
    }

    override fun setupMixpanelPushes() {
        val command = SetupMixpanelPushesCommand()
        // Recording comes first so the command is kept even when no view is attached and the loop
        // below is skipped.
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.setupMixpanelPushes()
                }

                // afterApply runs only when at least one view received the call; with mViews null
                // or empty the method ends with the command recorded but not applied.
                mViewCommands.afterApply(command)

                return
            }
        }
    }

    inner class ShowVersionIsNotEqualsDialogCommand : ViewCommand<MainView>("showVersionIsNotEqualsDialog", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showVersionIsNotEqualsDialog()
        }
    }

    override fun showVersionIsNotEqualsDialog() {
        val command = ShowVersionIsNotEqualsDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.showVersionIsNotEqualsDialog()
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }

    inner class ShowProgressCommand : ViewCommand<MainView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.showProgress()
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }

    inner class HideProgressCommand : ViewCommand<MainView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.hideProgress()
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }

    /**
     * Captures the message so a replayed error shows the same text that was passed to showError.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<MainView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null) {
            if (!mViews.isEmpty()) {
                for (view in mViews) {
                    view.showError(message)
                }

                mViewCommands.afterApply(command)

                return
            }
        }
    }
}
