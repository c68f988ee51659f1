/*
 * Gives Moxy a new `LoginView$$State` for each LoginPresenter, and that state records and replays
 * view commands.
 */
package com.elnefen.app.ui.onboarding.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoginView$$State`()
    }
}
