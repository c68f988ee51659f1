/*
 * Request body that carries the address to which the password-reset email is sent.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

class ForgotPasswordNetworkEntity(
        val email: String
)
