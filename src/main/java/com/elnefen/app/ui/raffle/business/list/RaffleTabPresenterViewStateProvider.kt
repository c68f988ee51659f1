/*
 * Gives Moxy the view state for RaffleTabPresenter by creating a new RaffleTabView$$State on each
 * call.
 */
package com.elnefen.app.ui.raffle.business.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RaffleTabPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `RaffleTabView$$State`()
  }
}
