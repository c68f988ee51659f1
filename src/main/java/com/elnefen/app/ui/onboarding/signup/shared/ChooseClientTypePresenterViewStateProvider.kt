/*
 * Supplies the presenter's view state: each call returns a new `ChooseClientTypeView$$State` that
 * relays commands to attached views.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChooseClientTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseClientTypeView$$State`()
}
