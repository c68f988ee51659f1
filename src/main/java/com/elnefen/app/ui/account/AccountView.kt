/*
 * Declares what the account screen can show; the logout confirmation uses a skip strategy, so it
 * is never replayed to reattached views.
 */
package com.elnefen.app.ui.account

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView

interface AccountView : BaseView {
    fun showUserInfo(viewModel: AccountViewModel)
    fun showOnboarding()
    @StateStrategyType(SkipStrategy::class)
    fun showLogoutConfirm()
}
