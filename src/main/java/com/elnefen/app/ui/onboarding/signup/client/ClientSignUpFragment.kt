/*
 * Sign-up screen for a client account: four text fields each clear their error once edited, and
 * the sign-up button runs a local check before handing the lowercased email, password and names to
 * the shared SignUpPresenter. The presenter is obtained through Moxy, whose generated binder calls
 * providePresenter, which fills the injected field first. The presenter then calls back through
 * SignUpView to open the main screen, go back or log analytics.
 */
package com.elnefen.app.ui.onboarding.signup.client

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.DI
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
import kotlinx.android.synthetic.main.fragment_client_sign_up.*
import javax.inject.Inject

class ClientSignUpFragment : AuthFragmentWithToolbar(), SignUpView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    @ProvidePresenter
    fun providePresenter(): SignUpPresenter {
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    /**
     * Lazy so the strings are read once the fragment has a context, not at construction.
     */
    private val isRequiredField by lazy { getText(R.string.field_is_required) }
    private val password6Symb by lazy { getText(R.string.password_6symb) }
    private val incorrectEmail by lazy { getText(R.string.invalid_email) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        firstName.clearErrorAfterInput(firstNameTextLayout)
        lastName.clearErrorAfterInput(lastNameTextInput)
        userEmail.clearErrorAfterInput(userEmailTextInput)
        password.clearErrorAfterInput(passwordTextInput)

        // The first lambda returns validate()'s result and the second sends the sign-up request.
        signUp.raffleOnClickListener(
            {
                validate()
            },
            {
                presenter.signUpClient(
                    userEmail.string().toLowerCase(),
                    password.string(),
                    firstName.string(),
                    lastName.string()
                )
            })

        // Resizes the window around the keyboard so the form stays reachable, and shows the
        // keyboard on entry.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun showMainScreen() {
        // The main screen starts in a new task, then finishAffinity closes this activity and those
        // below it in the task, so Back cannot return to sign-up.
        activity?.startActivityInNewTask(MainActivity.getIntent(activity!!))
        activity?.finishAffinity()
    }

    override fun backPressed() {
        activity?.onBackPressed()
    }

    override fun guestSignUpSuccess() {
        activity?.onBackPressed()
    }

    override fun setContent(): Int = R.layout.fragment_client_sign_up

    override fun setToolbarTitle(): Int = R.string.empty

    private fun validate(): Boolean {
        // Every check runs, so all faulty fields show errors at once: a blank first name plus
        // email "abc" marks both fields and returns false.
        var error = false
        if (firstName.string().isBlank()) {
            firstNameTextLayout.error = isRequiredField
            error = true
        }
        if (lastName.string().isBlank()) {
            lastNameTextInput.error = isRequiredField
            error = true
        }
        if (userEmail.string().isBlank()) {
            userEmailTextInput.error = isRequiredField
            error = true
        } else {
            // Format is checked only for a non-blank email, so a blank one gets just the
            // required-field message.
            if (!StringValidators.emailValidation(userEmail.string())) {
                userEmailTextInput.error = incorrectEmail
                error = true
            }
        }
        if (password.string().isBlank()) {
            passwordTextInput.error = isRequiredField
            error = true
        }
        return !error
    }

    override fun sendAnalytics(
        method: Analytics.AuthMethod,
        userProps: Map<String, String>
    ) {
        Analytics.logAuth(activity!!, -1L, Analytics.Event.SignUp, method, userProps)
    }

    companion object {
        fun newInstance() = ClientSignUpFragment().apply { arguments = Bundle() }
    }
}
