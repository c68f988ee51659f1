/*
 * Gives Moxy a new EndedRafflesView$$State for AllEndedRafflesPresenter, which records view
 * commands and replays them to attached views.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.player.list.ended.`EndedRafflesView$$State`

class `AllEndedRafflesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EndedRafflesView$$State`()
    }
}
