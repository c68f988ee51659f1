/*
 * Gives Moxy the view-state class for this presenter, so its viewState calls are recorded and
 * forwarded.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChoosePrizesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChoosePrizesView$$State`()
}
