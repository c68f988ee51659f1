/*
 * Supplies the MVP library with a fresh ShareRaffleView$$State on each call; that state queues
 * view commands and replays them.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ShareRafflePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShareRaffleView$$State`()
    }
}
