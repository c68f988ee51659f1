/*
 * Lets a business sign up through social accounts by entering an organisation name. Moxy gets its
 * SignUpPresenter through providePresenter, which returns the Dagger-injected instance. A click on
 * signUp runs validate() and passes the name to presenter.signUpBusinessViaSocials. The presenter
 * then calls back through SignUpView, and showMainScreen leaves onboarding for MainActivity.
 */
package com.elnefen.app.ui.onboarding.signup.business

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.ui.onboarding.signup.SignUpView
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.startActivityInNewTask
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.fragment_business_signup_via_socials.view.*
import javax.inject.Inject

class BusinessSignUpViaSocialsFragment : BaseFragmentWithToolbar(), SignUpView, Injectable {

    companion object {
        fun newInstance() = BusinessSignUpViaSocialsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The field is both Dagger-injected and a Moxy presenter, so injection must fill it before
     * Moxy calls providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: SignUpPresenter

    @ProvidePresenter
    fun providePresenter(): SignUpPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.apply {
            // Ties the orgName field to its orgNameTextInput layout, which is where validate()
            // sets the required-field error.
            orgName.clearErrorAfterInput(orgNameTextInput)

            // The organisation name is read from the fragment's current view at click time
            signUp.raffleOnClickListener({ validate() }) {
                presenter.signUpBusinessViaSocials(this@BusinessSignUpViaSocialsFragment.view!!.orgName.string())
            }

        }
    }

    /**
     * Guest sign-up is not part of this business flow, so this SignUpView callback does nothing.
     */
    override fun guestSignUpSuccess() = Unit

    override fun showMainScreen() {
        // MainActivity starts in a new task, and finishAffinity then closes this activity and
        // those below it with the same affinity, so Back does not return to onboarding.
        activity?.startActivityInNewTask(MainActivity.getIntent(activity!!))
        activity?.finishAffinity()
    }

    /**
     * Returns true only when the organisation name is non-blank; for "   ", the field's layout
     * gets the required error and the result is false.
     */
    private fun validate(): Boolean {
        var error = false

        view!!.apply {
            if (orgName.string().isBlank()) {
                orgNameTextInput.error = isRequiredField
                error = true
            }
        }

        return error.not()
    }

    /**
     * Lazy, so the string is first loaded during validation, while the fragment is attached.
     */
    private val isRequiredField by lazy { getText(R.string.field_is_required) }

    /**
     * The base class reads these resource ids to set the toolbar title and inflate the content
     * layout.
     */
    override fun setToolbarTitle(): Int = R.string.choose_type_of_client

    override fun setContent(): Int = R.layout.fragment_business_signup_via_socials

}
