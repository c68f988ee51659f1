/*
 * Tells Moxy to use the generated ForgotPasswordView$$State as the view state for
 * ForgotPasswordPresenter.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForgotPasswordView$$State`()
    }
}
