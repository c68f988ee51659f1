/*
 * Gives Moxy a new `PrizesView$$State` for each PrizesPresenter, and that state records and
 * replays view commands.
 */
package com.elnefen.app.ui.prize.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PrizesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PrizesView$$State`()
    }
}
