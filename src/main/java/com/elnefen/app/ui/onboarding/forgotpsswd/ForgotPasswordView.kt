/*
 * Callbacks the forgot-password presenter uses on top of BaseView.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import com.elnefen.app.base.BaseView

interface ForgotPasswordView : BaseView {

    fun emailIsRequired()

    fun invalidEmail()

    fun emailWasSent(email: String)
}
