/*
 * Gives Moxy a new SignUpView$$State each time it asks for SignUpMainPresenter's view state.
 */
package com.elnefen.app.ui.onboarding.signup

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SignUpMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignUpView$$State`()
}
