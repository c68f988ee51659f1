/*
 * Signs the user in with a Facebook or Google token and, once the repository call completes, tells
 * the view which follow-up screen fits the chosen client type. Each call shows progress,
 * subscribes on schedulers.ios and delivers the result on the main scheduler through the viewState
 * relay.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.model.onboarding.entities.ClientType
import io.reactivex.Completable
import javax.inject.Inject

@InjectViewState
class ChooseClientTypePresenter : BasePresenter<ChooseClientTypeView>() {

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    init {
        // Injection in init fills onboardingRepository before any registration method can run.
        DI.componentManager().appComponent().inject(this)
    }

    fun registrationViaFacebookAs(clientType: ClientType, facebookToken: String) {
        viewState.showProgress()

        // The token is the same for both client types; clientType only selects the success
        // callback.
        val completable: Completable = onboardingRepository
            .authViaFacebook(facebookToken)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(
            completable = completable,
            onSuccess = {
                when (clientType) {
                    ClientType.BUSINESS -> viewState.businessClientWasRegisteredViaFacebook()
                    ClientType.CLIENT -> viewState.clientWasRegisteredViaFacebook()
                    else -> return@subscribeWithErrorHandler
                }
            }
        ))
    }

    fun registrationViaGoogleAs(clientType: ClientType, googleToken: String) {
        viewState.showProgress()

        // Mirrors the Facebook flow, calling authViaGoogle instead.
        val completable: Completable = onboardingRepository
            .authViaGoogle(googleToken)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(
            completable = completable,
            onSuccess = {
                when (clientType) {
                    ClientType.BUSINESS -> viewState.businessClientWasRegisteredViaGoogle()
                    ClientType.CLIENT -> viewState.clientWasRegisteredViaGoogle()
                    else -> return@subscribeWithErrorHandler
                }
            }
        ))
    }
}
