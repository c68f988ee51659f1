/*
 * Sits between the presenter and the attached views. Each method wraps its call in a command and
 * hands it to the command queue's beforeApply. It then forwards the call to every attached view
 * and finally marks the command applied. All four commands use AddToEndStrategy, so every call is
 * appended to the history and replayed in order to a view that attaches later. Each command keeps
 * its arguments so that the replay can repeat the exact call.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.map.entities.Prize

class `ChoosePrizesView$$State` : MvpViewState<ChoosePrizesView>(), ChoosePrizesView {
    override fun initDataSet(allPrizes: List<Prize>) {
        val initDataSetCommand = InitDataSetCommand(allPrizes)
        mViewCommands.beforeApply(initDataSetCommand)

        // With no view attached, it returns before afterApply, so the command remains queued for
        // replay on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (v in mViews) {
            v.initDataSet(allPrizes)
        }

        mViewCommands.afterApply(initDataSetCommand)
    }

    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (v in mViews) {
            v.showProgress()
        }

        mViewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (v in mViews) {
            v.hideProgress()
        }

        mViewCommands.afterApply(hideProgressCommand)
    }

    override fun showError(message: String) {
        val showErrorCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (v in mViews) {
            v.showError(message)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Keeps the list reference so the same prizes can be replayed to a newly attached view.
     */
    inner class InitDataSetCommand(val allPrizes: List<Prize>) : ViewCommand<ChoosePrizesView>("initDataSet", AddToEndStrategy::class.java) {
        override fun apply(view: ChoosePrizesView) {
            view.initDataSet(allPrizes)
        }
    }


    inner class ShowProgressCommand : ViewCommand<ChoosePrizesView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: ChoosePrizesView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ChoosePrizesView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: ChoosePrizesView) {
            view.hideProgress()
        }
    }

    /**
     * Stores the message so the same error can be shown again on replay.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<ChoosePrizesView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: ChoosePrizesView) {
            view.showError(message)
        }
    }

}
