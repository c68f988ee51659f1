/*
 * Saves a refreshed Firebase instance token through the onboarding repository, which is injected
 * from the app component when the service object is constructed.
 */
package com.elnefen.app.services

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.elnefen.app.di.DI
import com.elnefen.app.model.onboarding.OnboardingRepository
import javax.inject.Inject

class FirebaseTokenService: FirebaseInstanceIdService() {

    @Inject lateinit var onboardingRepository: OnboardingRepository

    init {
        DI.componentManager().appComponent().inject(this)
    }

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        val token = FirebaseInstanceId.getInstance().token
        // Null or whitespace-only tokens are dropped, so only a usable token reaches the
        // repository.
        if (token.isNullOrBlank()) return
        onboardingRepository.saveFirebaseToken(token!!)
    }

}
