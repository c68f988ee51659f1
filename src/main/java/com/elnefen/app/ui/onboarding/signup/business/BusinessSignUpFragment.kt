/*
 * Collects an organisation owner's names, organisation name, email and password, checks them on
 * the form and passes them to the shared SignUpPresenter, which answers through the SignUpView
 * methods. The presenter comes from injection and is handed to Moxy through providePresenter.
 * Errors are set on the wrapping text inputs by validate, and showMainScreen ends onboarding by
 * restarting in MainActivity.
 */
package com.elnefen.app.ui.onboarding.signup.business

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.AuthFragmentWithToolbar
import com.elnefen.app.ui.onboarding.signup.SignUpView
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.StringValidators
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.startActivityInNewTask
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.fragment_business_sign_up.*
import javax.inject.Inject

class BusinessSignUpFragment : AuthFragmentWithToolbar(), SignUpView, Injectable {

    @Inject
    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    /**
     * Resolved lazily because getText needs the fragment attached to a context, which is not yet
     * true at construction.
     */
    private val isRequiredField by lazy { getText(R.string.field_is_required) }
    private val incorrectEmail by lazy { getText(R.string.invalid_email) }

    companion object {

        fun newInstance(): BusinessSignUpFragment {
            val fragment = BusinessSignUpFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clearErrorAfterInput(ownerName, nameTextInput)

        clearErrorAfterInput(lastName, lastNameTextInput)

        clearErrorAfterInput(orgName, orgNameTextInput)

        clearErrorAfterInput(email, emailTextInput)

        clearErrorAfterInput(password, passwordTextInput)

        // validate() is passed as the first lambda; the second reads the fields and starts the
        // business sign-up.
        signUp.raffleOnClickListener({ validate() }) {

            val eMail = email.string().toLowerCase()
            val password = password.string()
            val firstName = ownerName.string()
            val lastName = lastName.string()
            val orgName = orgName.string()
            presenter.signUpBusiness(eMail, password, firstName, lastName, orgName)
        }
    }

    override fun setContent(): Int = R.layout.fragment_business_sign_up

    override fun setToolbarTitle(): Int = R.string.empty

    /**
     * Gives Moxy the injected instance, so the presenter it binds is the one built by dependency
     * injection.
     */
    @ProvidePresenter
    fun providePresenter(): SignUpPresenter = presenter

    override fun routeFromFBToRoleChooseWith(token: String) {
        super.routeFromFBToRoleChooseWith(token)
    }

    override fun routeFromGoogleToRoleChooseWith(googleId: String?) {
        super.routeFromGoogleToRoleChooseWith(googleId)
    }

    override fun showMainScreen() {
        // After MainActivity starts in a new task, finishAffinity closes this activity and those
        // below it with the same affinity, so Back does not return to onboarding.
        activity?.let { it.startActivityInNewTask(MainActivity.getIntent(activity!!)) }
        activity?.finishAffinity()
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once, and
     * returns true only when none was set. Example: a blank last name and the email "abc" give a
     * required error on last name, an invalid-email error on email, and false.
     */
    private fun validate(): Boolean {
        var hasError = false
        if (ownerName.string().isBlank()) {
            nameTextInput.error = isRequiredField
            hasError = true
        }
        if (lastName.string().isBlank()) {
            lastNameTextInput.error = isRequiredField
            hasError = true
        }
        if (orgName.string().isBlank()) {
            orgNameTextInput.error = isRequiredField
            hasError = true
        }
        if (email.string().isBlank()) {
            emailTextInput.error = isRequiredField
            hasError = true
        } else if (!StringValidators.emailValidation(email.string())) {
            emailTextInput.error = incorrectEmail
            hasError = true
        }
        if (password.string().isBlank()) {
            passwordTextInput.error = isRequiredField
            hasError = true
        }
        return !hasError
    }

    override fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {
        Analytics.logAuth(activity!!, -1L, Analytics.Event.SignUp, method,
                userProps)
    }

    override fun guestSignUpSuccess() {
        // We don't need this here
    }

}
