/*
 * Screen contract for onboarding: the two navigation calls must be implemented, while the progress
 * and error calls from BaseView do nothing by default.
 */
package com.elnefen.app.ui.onboarding

import com.elnefen.app.base.BaseView

interface OnboardingView : BaseView {

    fun showMainScreen()

    fun showSignUp()

    override fun showProgress() {
        // Ignore
    }

    override fun hideProgress() {
        // Ignore
    }

    override fun showError(message: String) {
        // Ignore
    }
}
