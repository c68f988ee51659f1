package com.elnefen.app.ui.onboarding

import android.support.v4.app.Fragment
import com.elnefen.app.R

/**
 * Base of the sign-up and log-in screens: they route to each other inside OnboardingActivity.
 */
abstract class AuthFragmentWithToolbar : BaseFragmentWithToolbar() {

    fun routeTo(fragment: Fragment, addToBackStack: Boolean = true) =
        showFragment(fragment, addToBackStack, R.id.action_holder)
}
