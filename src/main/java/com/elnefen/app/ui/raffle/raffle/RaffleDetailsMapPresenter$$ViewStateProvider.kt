/*
 * Supplies the presenter's view state: each call returns a new State object, cast to the library's
 * general MvpViewState type.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RaffleDetailsMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<MvpView> {
        return `RaffleDetailsMapView$$State`() as MvpViewState<MvpView>
    }
}
