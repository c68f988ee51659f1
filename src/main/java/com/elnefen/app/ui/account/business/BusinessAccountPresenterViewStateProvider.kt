/*
 * Gives the business account presenter the shared AccountView state, which records view commands
 * and replays them to attached views.
 */
package com.elnefen.app.ui.account.business

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.account.`AccountView$$State`

class `BusinessAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccountView$$State`()
    }
}
