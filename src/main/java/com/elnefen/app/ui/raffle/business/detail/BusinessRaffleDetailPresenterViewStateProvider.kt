/*
 * Gives the presenter its view state, each getViewState call returning a new
 * RaffleDetailView$$State instance.
 */
package com.elnefen.app.ui.raffle.business.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BusinessRaffleDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RaffleDetailView$$State`()
}
