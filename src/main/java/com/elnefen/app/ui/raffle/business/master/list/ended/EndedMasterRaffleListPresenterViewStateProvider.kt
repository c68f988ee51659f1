/*
 * Gives Moxy a new EndedMasterRaffleListView$$State each time it needs a view state for this
 * presenter.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EndedMasterRaffleListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `EndedMasterRaffleListView$$State`()
}
