/*
 * Supplies the sign-up presenter's view state, returning a new SignUpView state object each time
 * one is requested.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.onboarding.signup.`SignUpView$$State`

class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpView$$State`()
    }
}
