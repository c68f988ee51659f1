/*
 * Gives Moxy a new AddRaffleMainView$$State on each getViewState call, which holds the view
 * commands for AddRaffleMainPresenter.
 */
package com.elnefen.app.ui.create

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.`AddRaffleMainView$$State`

class `AddRaffleMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddRaffleMainView$$State`()
    }
}
