/*
 * Runs the sign-up screen's three entry paths: Facebook, Google and guest. Each one shows
 * progress, runs an onboarding repository call on schedulers.ios, and handles the result on
 * schedulers.main through subscribeWithErrorHandler. Each subscription is tied to the presenter's
 * lifetime by disposeOnDestroy. After a social login, a first-sign-up flag that the repository
 * exposes picks between role choice and the main screen.
 */
package com.elnefen.app.ui.onboarding.signup

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.utils.Analytics
import javax.inject.Inject

@InjectViewState
class SignUpMainPresenter @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : BasePresenter<SignUpView>() {

    fun registrationViaFacebookAs(facebookToken: String) {
        viewState.showProgress()
        onboardingRepository.authViaFacebook(facebookToken)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler {
                with(viewState) {
                    // The flag is read only after authViaFacebook completes, so the state left by
                    // that call decides the route. True sends the same token on to role choice,
                    // and any other value goes to the main screen.
                    when (onboardingRepository.fbFirstSignUp) {
                        true -> routeFromFBToRoleChooseWith(facebookToken)
                        else -> showMainScreen()
                    }
                    // Analytics are sent on both branches, after routing, with an empty property
                    // map.
                    sendAnalytics(Analytics.AuthMethod.Facebook, emptyMap())
                }
            }.disposeOnDestroy()
    }

    fun registrationViaGoogleAs(googleToken: String?) {
        // A null token does nothing at all: no progress is shown and no request is made.
        googleToken?.let { token ->
            viewState.showProgress()
            onboardingRepository.authViaGoogle(token)
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    with(viewState) {
                        when (onboardingRepository.googleFirstSignUp) {
                            true -> routeFromGoogleToRoleChooseWith(token)
                            else -> showMainScreen()
                        }
                        sendAnalytics(Analytics.AuthMethod.Google, emptyMap())
                    }
                }.disposeOnDestroy()
        }
    }

    fun continueAsGuest() {
        viewState.showProgress()
        // The guest path has no first-sign-up check and sends no analytics; on success it always
        // goes to the main screen.
        onboardingRepository.continueAsGuest()
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { viewState.showMainScreen() }.disposeOnDestroy()
    }

}
