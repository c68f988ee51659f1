/*
 * Records calls made on the view so the MVP library can replay them to views that attach later.
 * Each method wraps its call in a command and registers it with beforeApply. It then forwards the
 * call to every attached view and calls afterApply. All four commands use AddToEndStrategy, so
 * they are appended to the command queue in the order they were called.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.map.entities.RaffleDto

class `CreatedRafflesView$$State` : MvpViewState<CreatedRafflesView>(), CreatedRafflesView {

    override fun initDataSet(it: List<RaffleDto>) {
        InitDataSetCommand(it).apply {
            mViewCommands.beforeApply(this)
            // With no view attached the call reaches no view and afterApply is skipped, leaving
            // the command queued for replay on the next attach.
            if (mViews != null && !mViews.isEmpty()) {
                for (view in mViews) {
                    view.initDataSet(it)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            mViewCommands.beforeApply(this)
            if (mViews != null && !mViews.isEmpty()) {
                for (view in mViews) {
                    view.showProgress()
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            mViewCommands.beforeApply(this)
            if (mViews != null && !mViews.isEmpty()) {
                for (view in mViews) {
                    view.hideProgress()
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun showError(message: String) {
        ShowErrorCommand(message).apply {
            mViewCommands.beforeApply(this)
            if (mViews != null && !mViews.isEmpty()) {
                for (view in mViews) {
                    view.showError(message)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * The command keeps a reference to the list it was given, so a replay hands views that same
     * list object.
     */
    inner class InitDataSetCommand(val it: List<RaffleDto>) : ViewCommand<CreatedRafflesView>("initDataSet", AddToEndStrategy::class.java) {

        /**
         * The non-null assertion throws if apply is ever given a null view.
         */
        override fun apply(viewStateProvider: CreatedRafflesView?) = viewStateProvider!!.initDataSet(it)
    }

    inner class ShowProgressCommand : ViewCommand<CreatedRafflesView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(viewStateProvider: CreatedRafflesView?) = viewStateProvider!!.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<CreatedRafflesView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(viewStateProvider: CreatedRafflesView?) = viewStateProvider!!.hideProgress()
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<CreatedRafflesView>("showError", AddToEndStrategy::class.java) {

        override fun apply(viewStateProvider: CreatedRafflesView?) = viewStateProvider!!.showError(message)
    }
}
