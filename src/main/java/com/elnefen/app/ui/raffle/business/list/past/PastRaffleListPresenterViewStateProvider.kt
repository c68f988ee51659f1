/*
 * Gives the MVP framework a new PastRaffleListView$$State each time it asks for this presenter's
 * view state.
 */
package com.elnefen.app.ui.raffle.business.list.past

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PastRaffleListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PastRaffleListView$$State`()
    }
}
