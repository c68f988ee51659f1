/*
 * Tells Moxy which view state to create for EditAccountPresenter; each call returns a fresh
 * EditAccountView$$State.
 */
package com.elnefen.app.ui.main.account

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EditAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditAccountView$$State`()
    }
}
