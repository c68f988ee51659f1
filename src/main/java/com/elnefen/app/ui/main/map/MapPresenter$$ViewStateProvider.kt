/*
 * Gives Moxy a new `MapView$$State` for each presenter that asks for one.
 */
package com.elnefen.app.ui.main.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapView$$State`()
    }
}
