/*
 * Tells the MVP framework to use FeedbackView$$State as the state object for FeedbackPresenter's
 * view.
 */
package com.elnefen.app.ui.account.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedbackView$$State`()
    }
}
