/*
 * Supplies the MVP framework with a new `WinRaffleView$$State` whenever it needs a view state for
 * WinRafflePresenter.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WinRafflePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WinRaffleView$$State`()
    }
}
