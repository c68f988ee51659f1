/*
 * Picks the first onboarding screen. It asks the repository whether a user is logged in, runs the
 * query on the io scheduler and delivers the answer on the main scheduler.
 */
package com.elnefen.app.ui.onboarding

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.onboarding.OnboardingRepository
import javax.inject.Inject

@InjectViewState
class OnboardingPresenter @Inject constructor(private val repository: OnboardingRepository,
                                              schedulers: ISchedulers
) : BaseTestablePresenter<OnboardingView>(schedulers) {

    fun onCreate() {
        // The subscription is disposed on destroy, so no answer reaches the view after the
        // presenter is gone; errors go to the base error handler instead of either screen.
        disposeOnDestroy(subscribeWithErrorHandler(
                repository.isUserLoggedIn()
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
        ) {
            if (it) viewState.showMainScreen() else viewState.showSignUp()
        })
    }
}
