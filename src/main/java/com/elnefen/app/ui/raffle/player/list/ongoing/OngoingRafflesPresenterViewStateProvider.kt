/*
 * Supplies Moxy with a new OngoingRafflesView$$State on each getViewState call, giving the
 * presenter its command-recording view state.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OngoingRafflesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OngoingRafflesView$$State`()
    }

}
