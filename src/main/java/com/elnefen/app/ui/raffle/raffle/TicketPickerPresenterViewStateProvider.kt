/*
 * Gives Moxy a TicketPickerView$$State, the view state that records and replays viewState commands
 * for the dialog.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TicketPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TicketPickerView$$State`()
}
