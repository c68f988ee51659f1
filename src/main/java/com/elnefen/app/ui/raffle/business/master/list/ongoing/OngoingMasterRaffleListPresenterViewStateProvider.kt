/*
 * Returns a new OngoingMasterRaffleListView$$State on each request, and the presenter's view
 * commands pass through it.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OngoingMasterRaffleListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OngoingMasterRaffleListView$$State`()
    }
}
