/*
 * Supplies the presenter with a fresh OngoingAdminRaffleListView$$State, which records view
 * commands and forwards them to attached views.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OngoingAdminRaffleListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OngoingAdminRaffleListView$$State`()
    }
}
