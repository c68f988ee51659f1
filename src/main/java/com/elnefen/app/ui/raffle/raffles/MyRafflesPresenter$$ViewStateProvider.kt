/*
 * Supplies the view state for MyRafflesPresenter, returning a fresh `MyRafflesView$$State` each
 * time one is requested.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyRafflesPresenter$$ViewStateProvider`() : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyRafflesView$$State`()
    }

}
