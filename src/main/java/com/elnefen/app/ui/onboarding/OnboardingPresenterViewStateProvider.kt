/*
 * Gives the presenter library a new OnboardingView$$State; OnboardingPresenter's viewState calls
 * pass through that object to the attached views.
 */
package com.elnefen.app.ui.onboarding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnboardingView$$State`()
    }
}
