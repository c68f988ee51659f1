package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new `CreatedRafflesView$$State`, so presenters never share recorded commands.
 */
class `CreatedRafflesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreatedRafflesView$$State`()
    }
}
