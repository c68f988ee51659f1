/*
 * Gives the presenter a new PickupRaffleView$$State, which holds view commands for views that
 * detach and attach again.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PickupRafflePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PickupRaffleView$$State`()
}
