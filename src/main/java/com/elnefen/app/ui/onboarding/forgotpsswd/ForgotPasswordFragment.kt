/*
 * Screen for requesting a password-reset email. It is a thin view over ForgotPasswordPresenter.
 * When the send button is clicked, the email field's text goes to the presenter, which validates
 * it and later calls back through ForgotPasswordView to show field errors or report that the email
 * was sent. The presenter instance comes from Dagger and is handed to Moxy through
 * providePresenter.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Toaster
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.string

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_forgot_password.view.*

class ForgotPasswordFragment : BaseFragmentWithToolbar(), Injectable, ForgotPasswordView {

    override fun setContent(): Int = R.layout.fragment_forgot_password

    override fun setToolbarTitle(): Int = R.string.forgot_password_title

    // The field is annotated for both Dagger and Moxy; providePresenter returns this Dagger-built
    // instance, so Dagger must inject it before Moxy asks for it.
    @Inject
    @InjectPresenter
    lateinit var presenter: ForgotPasswordPresenter

    @Inject
    lateinit var toaster: Toaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewBehavior()
        // The !! throws if the fragment is not attached to an activity when its view is created.
        Analytics.trackScreen(activity!!, Analytics.ScreenView.ForgotPassword)
    }

    @ProvidePresenter
    fun providePresenter(): ForgotPasswordPresenter = presenter

    // Shows a long toast that includes the address, then leaves the screen by pressing back on the
    // host activity; nothing happens if the fragment is detached.
    override fun emailWasSent(email: String) {
        toaster.showLong(getString(R.string.email_with_password_reset_was_sent, email))
        activity?.onBackPressed()
    }

    override fun emailIsRequired() {
        // The error is set on the email field itself, and clearErrorAfterInput in initViewBehavior
        // is given the field and its layout.
        requireView().email.error = getString(R.string.field_is_required)
    }

    override fun invalidEmail() {
        requireView().email.error = getString(R.string.invalid_email)
    }

    // Requires the view, so it must run from onViewCreated or later.
    private fun initViewBehavior() {
        requireView().email.clearErrorAfterInput(requireView().emailTil)
        // Both lambdas read the field's current text when they run, not when the listener is set:
        // the first calls validateEmail, the second sendChangePasswordEmail.
        requireView().sendBtn.raffleOnClickListener({ presenter.validateEmail(requireView().email.string()) },
                { presenter.sendChangePasswordEmail(requireView().email.string()) })
    }

    companion object {
        /**
         * Sets an empty Bundle, so the fragment takes no arguments.
         */
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
