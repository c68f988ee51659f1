/*
 * Supplies Moxy with a new ActiveRaffleListView$$State instance each time getViewState is called;
 * the presenter uses it as its viewState.
 */
package com.elnefen.app.ui.raffle.business.list.active

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActiveRaffleListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActiveRaffleListView$$State`()
    }
}
