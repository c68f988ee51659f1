/*
 * Callbacks the presenter sends after a social sign-in succeeds, one per provider and client type.
 * SkipStrategy makes the view state drop any that are issued while no view is attached.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView

@StateStrategyType(value = SkipStrategy::class)
interface ChooseClientTypeView : BaseView {
    fun clientWasRegisteredViaFacebook()

    fun businessClientWasRegisteredViaFacebook()

    fun clientWasRegisteredViaGoogle()

    fun businessClientWasRegisteredViaGoogle()
}
