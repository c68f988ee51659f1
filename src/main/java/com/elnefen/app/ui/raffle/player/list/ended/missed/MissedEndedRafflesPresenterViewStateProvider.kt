/*
 * Supplies the view state for `MissedEndedRafflesPresenter`, creating a new
 * `EndedRafflesView$$State` on each call.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.player.list.ended.`EndedRafflesView$$State`

open class `MissedEndedRafflesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EndedRafflesView$$State`()
    }
}
