package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy looks this class up by its generated name
class `NotConfirmedRafflePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Supplies the generated State that records commands sent to NotConfirmedRaffleView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotConfirmedRaffleView$$State`()
}
