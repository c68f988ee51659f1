/*
 * Drives the sign-up screen for personal and business accounts by building RxJava chains over the
 * onboarding and account repositories. Network work is subscribed on the io scheduler and observed
 * on the main scheduler, and each chain is disposed with the presenter. Every flow first shows
 * progress, then sends email-auth analytics, and finally opens the main screen or reports guest
 * success. HTTP failures are turned into a long toast by reading the server's JSON error body.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.GuestSignUpNetworkModel
import com.elnefen.app.model.raffles.entities.OrganizationNetworkModel
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.model.onboarding.entities.ErrorMessage
import com.elnefen.app.ui.onboarding.signup.SignUpView
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Toaster
import retrofit2.HttpException
import javax.inject.Inject

@InjectViewState
class SignUpPresenter @Inject constructor(
    private val repository: OnboardingRepository,
    private val accountRepository: AccountRepository,
    schedulers: ISchedulers,
    private val toaster: Toaster
) : BaseTestablePresenter<SignUpView>(schedulers) {

    /**
     * Picks the flow from the current session: a guest session is upgraded through guestSignUp,
     * and any other session does a regular sign-up.
     */
    fun signUpClient(email: String, password: String, firstName: String, lastName: String) {
        if (repository.isGuestSession()) {
            guestSignUp(email, password, firstName, lastName)
        } else {
            commonSignUp(email, password, firstName, lastName)
        }
    }

    /**
     * Organization creation runs only after signUp completes, because andThen does not subscribe
     * to it if signUp fails.
     */
    fun signUpBusiness(email: String, password: String, firstName: String, lastName: String, orgName: String) {
        viewState.showProgress()

        val organization = OrganizationNetworkModel(orgName, "", null)

        // The organization result is turned into a Completable, so its value is dropped and only
        // success or failure matters here.
        val completable = repository.signUp(email, password, firstName, lastName, "")
            .andThen(
                accountRepository.createOrganization(organization).toCompletable()
            )
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .doOnError { showError(it) }
            .doOnComplete { viewState.sendAnalytics(Analytics.AuthMethod.Email, mapOf()) }

        disposeOnDestroy(subscribeWithErrorHandler(completable) {
            viewState.showMainScreen()
        })
    }

    /**
     * Only creates the organization and does no email sign-up, so the user must already be
     * authenticated, for example through a social login.
     */
    fun signUpBusinessViaSocials(businessName: String) {
        viewState.showProgress()

        val organization = OrganizationNetworkModel(businessName, "", null)

        val completable = accountRepository.createOrganization(organization)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(completable) { handleSignUpResult() })
    }

    private fun handleSignUpResult() {
        viewState.showMainScreen()
    }

    private fun guestSignUp(email: String, password: String, firstName: String, lastName: String) {
        viewState.showProgress()
        // The first subscribeOn applies to the guest sign-up call, and the observeOn placed before
        // doOnComplete sends the analytics on the main thread. accountInfo is subscribed on io
        // separately, and the final observeOn returns the success callback to main.
        val completable = repository.guestSignUp(
            GuestSignUpNetworkModel(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName
            )
        )
            .observeOn(schedulers.main)
            .doOnComplete { viewState.sendAnalytics(Analytics.AuthMethod.Email, mapOf()) }
            .subscribeOn(schedulers.ios)
            .andThen(
                accountRepository.accountInfo()
                    .subscribeOn(schedulers.ios)
            )
            .observeOn(schedulers.main)


        disposeOnDestroy(subscribeWithErrorHandler(completable) {
            viewState.guestSignUpSuccess()
        })
    }

    /**
     * Unlike the business flow, the completion callback only opens the main screen and no
     * organization is created.
     */
    private fun commonSignUp(email: String, password: String, firstName: String, lastName: String) {
        viewState.showProgress()
        val completable = repository.signUp(email, password, firstName, lastName, "")
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .doOnError { showError(it) }
            .doOnComplete { viewState.sendAnalytics(Analytics.AuthMethod.Email, mapOf()) }

        disposeOnDestroy(subscribeWithErrorHandler(completable) { handleSignUpResult() })
    }

    /**
     * Errors that are not HttpException produce no toast from this method.
     */
    private fun showError(e: Throwable) {
        if (e is HttpException) {
            val gson = Gson()
            // Reading errorBody consumes it. If the body is null, Gson returns null and nothing is
            // shown, and a parsed message with no error field is skipped as well.
            val message = gson.fromJson(e.response().errorBody()?.string(), ErrorMessage::class.java)
            message?.error?.let { toaster.showLong(it) }
        }
    }
}
