/*
 * Gives the MVP library a new AccountView$$State each time it asks for PlayerAccountPresenter's
 * view state.
 */
package com.elnefen.app.ui.account.player

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.account.`AccountView$$State`

class `PlayerAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AccountView$$State`()
}
