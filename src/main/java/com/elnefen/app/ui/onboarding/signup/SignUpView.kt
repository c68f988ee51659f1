/*
 * Commands the presenter sends to the sign-up screen, each applied once under
 * OneExecutionStateStrategy. The routing and analytics methods default to no-ops, so a view need
 * only implement the rest.
 */
package com.elnefen.app.ui.onboarding.signup

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.utils.Analytics

@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpView : BaseView {
    fun showMainScreen()
    fun guestSignUpSuccess()
    fun routeFromFBToRoleChooseWith(token: String) = Unit
    fun routeFromGoogleToRoleChooseWith(token: String?) = Unit
    fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) = Unit
}
