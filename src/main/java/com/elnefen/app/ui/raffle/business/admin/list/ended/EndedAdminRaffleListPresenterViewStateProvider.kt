/*
 * Hands Moxy the state object for EndedAdminRaffleListPresenter; each getViewState call returns a
 * new EndedAdminRaffleListView$$State.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EndedAdminRaffleListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EndedAdminRaffleListView$$State`()
    }
}
