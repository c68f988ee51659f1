/*
 * Gives Moxy a new `RaffleView$$State` from the raffle package for each
 * PlayerRaffleDetailPresenter, so that presenter uses the RaffleView command state.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.raffle.`RaffleView$$State`

class `PlayerRaffleDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RaffleView$$State`()
    }
}
