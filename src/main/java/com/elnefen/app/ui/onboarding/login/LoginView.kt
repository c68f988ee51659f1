/*
 * Declares the calls a login presenter makes on its screen: an error report for each sign-in
 * route, moving on to the main screen, and sending analytics.
 */
package com.elnefen.app.ui.onboarding.login

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.utils.Analytics

@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : BaseView {
    fun showLoginError(message: String)
    fun showFacebookLoginError(errorMessage: String)
    fun showFacebookAuthError()
    fun showGoogleError()
    fun showMainScreen()

    /**
     * The empty default body means screens that do not track sign-ins need not override this.
     */
    fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {}
}
