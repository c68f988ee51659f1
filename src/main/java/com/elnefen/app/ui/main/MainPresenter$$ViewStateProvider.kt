/*
 * Gives Moxy a fresh MainView$$State for MainPresenter, which keeps view commands and replays them
 * to attached views.
 */
package com.elnefen.app.ui.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}
