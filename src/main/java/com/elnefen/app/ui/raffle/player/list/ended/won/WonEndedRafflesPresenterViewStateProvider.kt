/*
 * Supplies the view state for WonEndedRafflesPresenter: each getViewState call returns a new
 * EndedRafflesView$$State that carries the presenter's view commands.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.player.list.ended.`EndedRafflesView$$State`

open class `WonEndedRafflesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EndedRafflesView$$State`()
    }
}
