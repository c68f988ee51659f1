package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new CreatedRafflesViewState, so presenters never share recorded commands.
 */
class CreatedRafflesPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return CreatedRafflesViewState()
    }
}
