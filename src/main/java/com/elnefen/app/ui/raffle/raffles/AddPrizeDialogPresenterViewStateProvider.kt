/*
 * Each getViewState call gives Moxy a new AddPrizeView$$State to act as this presenter's view
 * state.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.raffle.`AddPrizeView$$State`

class `AddPrizeDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddPrizeView$$State`()

}
