/*
 * Screen where a new user picks between a regular client account and a business owner account,
 * either after a social sign-in or for a plain sign-up. Tokens arrive through the arguments built
 * by newInstance and are read into fields when the view is created. Each tap then either asks
 * ChooseClientTypePresenter to authenticate with the stored token or opens the matching sign-up
 * form. The presenter reports success through the view callbacks, which send clients to
 * MainActivity and business owners on to BusinessSignUpViaSocialsFragment.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.onboarding.entities.ClientType
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.AuthFragmentWithToolbar
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.startActivityInNewTask

class ChooseClientTypeFragment : AuthFragmentWithToolbar(), ChooseClientTypeView, Injectable {

    @InjectPresenter
    lateinit var choosePresenter: ChooseClientTypePresenter

    /**
     * Null means there was no Facebook sign-in; the value is set only from the arguments in
     * takeArguments.
     */
    private var facebookToken: String? = null
    private var googleToken: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        takeArguments()
        initViewBehavior()

        Analytics.trackScreen(activity!!, Analytics.ScreenView.SelectUser)
    }

    override fun clientWasRegisteredViaFacebook() = startMainActivity()

    override fun businessClientWasRegisteredViaFacebook() = routeTo(BusinessSignUpViaSocialsFragment.newInstance())

    override fun clientWasRegisteredViaGoogle() = startMainActivity()

    override fun businessClientWasRegisteredViaGoogle() = routeTo(BusinessSignUpViaSocialsFragment.newInstance())

    private fun takeArguments() {
        facebookToken = arguments?.getString(BUNDLE_FACEBOOK_TOKEN)
        googleToken = arguments?.getString(BUNDLE_GOOGLE_TOKEN)
    }

    private fun initViewBehavior() {
        val player = requireView().findViewById<ConstraintLayout>(R.id.player)

        // Facebook is checked first: with newInstance("fb", "g") a tap calls
        // registrationViaFacebookAs(CLIENT, "fb") and the Google token is ignored. With no tokens,
        // the tap opens the plain client form.
        player.raffleOnClickListener {
            when {
                facebookToken != null -> {
                    choosePresenter.registrationViaFacebookAs(ClientType.CLIENT, facebookToken!!)
                }
                googleToken != null -> {
                    choosePresenter.registrationViaGoogleAs(ClientType.CLIENT, googleToken!!)
                }
                else -> {
                    routeTo(ClientSignUpFragment.newInstance())
                }
            }
        }

        val businessOwner = requireView().findViewById<ConstraintLayout>(R.id.businessOwner)

        // Same precedence as the client tile, but with ClientType.BUSINESS and the business
        // sign-up form as the fallback.
        businessOwner.raffleOnClickListener {
            when {
                facebookToken != null -> {
                    choosePresenter.registrationViaFacebookAs(ClientType.BUSINESS, facebookToken!!)
                }
                googleToken != null -> {
                    choosePresenter.registrationViaGoogleAs(ClientType.BUSINESS, googleToken!!)
                }
                else -> {
                    routeTo(BusinessSignUpFragment.newInstance())
                }
            }
        }
    }

    /**
     * Launches MainActivity in a new task, then finishAffinity closes this activity and those
     * below it in the task with the same affinity, so Back cannot return to onboarding.
     */
    private fun startMainActivity() {
        activity?.also {
            it.startActivityInNewTask(MainActivity.getIntent(context!!))
        }
        activity?.finishAffinity()
    }

    override fun setToolbarTitle(): Int = R.string.empty
    override fun setContent(): Int = R.layout.fragment_type_of_client

    companion object {

        private const val BUNDLE_FACEBOOK_TOKEN = "BUNDLE_FACEBOOK_TOKEN"
        private const val BUNDLE_GOOGLE_TOKEN = "BUNDLE_GOOGLE_TOKEN"

        fun newInstance(facebookToken: String? = null, googleToken: String? = null): ChooseClientTypeFragment {
            val fragment = ChooseClientTypeFragment()
            // A Bundle is always attached, even when it is empty, so arguments is non-null and a
            // missing key reads back as null in takeArguments.
            val bundle = Bundle()
            if (facebookToken != null) {
                bundle.putString(BUNDLE_FACEBOOK_TOKEN, facebookToken)
            }
            if (googleToken != null) {
                bundle.putString(BUNDLE_GOOGLE_TOKEN, googleToken)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
