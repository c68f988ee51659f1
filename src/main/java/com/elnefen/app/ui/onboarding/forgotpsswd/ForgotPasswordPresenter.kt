/*
 * Presenter for the forgot-password screen. It checks the entered email and sends the reset
 * request through OnboardingRepository. It reports results through viewState only, so the fragment
 * never calls the repository directly.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.utils.StringValidators

import io.reactivex.Completable

import javax.inject.Inject

@InjectViewState
class ForgotPasswordPresenter @Inject constructor(
        private val onboardingRepository: OnboardingRepository,
        schedulers: ISchedulers
) : BaseTestablePresenter<ForgotPasswordView>(schedulers) {

    fun sendChangePasswordEmail(email: String) {
        // Progress is shown before the request is made; hiding it is left to
        // subscribeWithErrorHandler.
        viewState.showProgress()
        val completable: Completable = onboardingRepository.sendEmailForResetPassword(ForgotPasswordNetworkEntity(email))
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
        // The request runs on the io scheduler and reports on main. The subscription is disposed
        // with the presenter, so a late completion does not reach a destroyed screen.
        disposeOnDestroy(subscribeWithErrorHandler(completable, { viewState.emailWasSent(email) }))
    }

    /**
     * Blank input includes whitespace-only text. For example, "  " gives emailIsRequired and
     * false, while "a@b" depends on StringValidators: true, or invalidEmail and false.
     */
    fun validateEmail(email: String): Boolean {
        return when {
            email.isBlank() -> {
                viewState.emailIsRequired()
                false
            }
            StringValidators.emailValidation(email) -> true
            else -> {
                viewState.invalidEmail()
                false
            }
        }
    }
}
