/*
 * Coordinates authentication against the onboarding API and keeps the resulting session in local
 * storage. Several entry points first read the stored Firebase token and fail at once with
 * FirebaseTokenIsNullException when it is null, before any network call. A successful auth
 * response goes through saveToken and saveStatus into the auth storage, then through
 * sendPushToken, which registers the push token once and records that in basic storage.
 * saveFirebaseToken clears that sent flag so a new token is registered on the next auth. Social
 * and guest flows also set session flags in basic storage.
 */
package com.elnefen.app.model.onboarding

import com.elnefen.app.R
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.entities.GuestSignUpNetworkModel
import com.elnefen.app.model.onboarding.api.IOnboardingApi
import com.elnefen.app.model.onboarding.entities.dto.AuthStatusDto
import com.elnefen.app.model.onboarding.entities.dto.LoginDto
import com.elnefen.app.model.onboarding.entities.dto.SignUpDto
import com.elnefen.app.model.onboarding.entities.dto.SocialsAuthDto
import com.elnefen.app.model.push.entities.PushTokenDto
import com.elnefen.app.model.user.IAuthStorage
import com.elnefen.app.network.response.LogoutResponse
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordNetworkEntity
import com.elnefen.app.utils.ResourceUtil

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class OnboardingRepository(
    private val authStorage: IAuthStorage,
    private val onboardingApi: IOnboardingApi,
    private val basicStorage: IBasicStorage,
    private val schedulers: ISchedulers,
    private val resourceProvider: ResourceUtil
) {

    /**
     * Set from signUpStatus of the last Facebook auth response and null until one arrives; it is
     * written before the token is saved.
     */
    var fbFirstSignUp: Boolean? = null
    /**
     * Same as fbFirstSignUp, but for the Google auth response.
     */
    var googleFirstSignUp: Boolean? = null

    fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        code: String?
    ): Completable {
        // The token is checked when signUp is called, not at subscription; sendPushToken reads it
        // again later, when it runs.
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Completable.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            return onboardingApi.signUp(
                SignUpDto(
                    email = email,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    code = code
                )
            )
                .doOnSuccess { saveToken(it) }
                .doOnSuccess { saveStatus(it) }
                .flatMapCompletable { sendPushToken() }
        }
    }

    fun login(email: String, password: String): Single<AuthStatusDto> {
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Single.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            return onboardingApi.login(LoginDto(email, password))
                .doOnSuccess { saveToken(it) }
                .doOnSuccess { saveStatus(it) }
                .flatMap { sendPushToken().toSingleDefault(it) }
        }
    }

    fun isUserLoggedIn(): Single<Boolean> {
        // Deferred, so storage is read on subscription rather than when this method is called.
        return Single.fromCallable { authStorage.isLogged() }
    }

    fun logout(): Single<LogoutResponse> {
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Single.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            // The Firebase token is sent with the logout request; this method does not change the
            // local auth storage.
            return onboardingApi.logout(firebaseToken)
        }
    }

    fun authViaFacebook(token: String): Completable {
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Completable.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            return onboardingApi.authViaFacebook(SocialsAuthDto(token))
                .map {
                    fbFirstSignUp = it.signUpStatus
                    return@map it
                }
                .doOnSuccess {
                    saveToken(it)
                    saveStatus(it)
                    // Marks the session as social-login based; it is set only after a successful
                    // response.
                    basicStorage.authBySocials(true)
                }
                .flatMapCompletable { sendPushToken() }
        }
    }

    fun authViaGoogle(userId: String): Completable {
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Completable.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            return onboardingApi.authViaGoogle(SocialsAuthDto(userId))
                .map {
                    googleFirstSignUp = it.signUpStatus
                    return@map it
                }
                .doOnSuccess {
                    saveToken(it)
                    saveStatus(it)
                    basicStorage.authBySocials(true)
                }
                .flatMapCompletable { sendPushToken() }
        }
    }


    private fun sendPushToken(): Completable {
        // Once a send has completed, later auth flows skip the request until saveFirebaseToken
        // resets the flag.
        if (basicStorage.isFcmTokenSent()) {
            return Completable.complete()
        }

        val token = basicStorage.getFirebaseToken()
        if (token != null) {
            Timber.i("start sending token")
            return onboardingApi.sendPushToken(PushTokenDto("android", token))
                .subscribeOn(schedulers.ios)
                .doOnComplete {
                    basicStorage.fcmTokenSent(true)
                    Timber.i("FCM token sending successfully")
                }
        } else {
            return Completable.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        }
    }

    fun saveFirebaseToken(token: String) {
        basicStorage.saveFirebaseToken(token)
        // Resetting the flag makes the next auth flow send this new token.
        basicStorage.fcmTokenSent(false)
    }

    fun continueAsGuest(): Completable {
        val firebaseToken = basicStorage.getFirebaseToken()
        if (firebaseToken == null) {
            return Completable.error(
                FirebaseTokenIsNullException(
                    resourceProvider.getString(R.string.google_play_services_required)
                )
            )
        } else {
            return onboardingApi.guestLogin()
                .doOnSuccess { saveToken(it) }
                .doOnSuccess { saveStatus(it) }
                .doOnSuccess { basicStorage.guestSession(true) }
                .flatMapCompletable { sendPushToken() }
        }
    }

    fun isGuestSession(): Boolean = basicStorage.isGuestSession()

    /**
     * Unlike the other auth calls, there is no Firebase token check here, and no auth token or
     * status is saved from the response.
     */
    fun guestSignUp(guestSignUpNetworkModel: GuestSignUpNetworkModel): Completable =
        onboardingApi.guestSignUp(guestSignUpNetworkModel)
            .doOnComplete { basicStorage.guestSession(false) }

    fun sendEmailForResetPassword(forgotPasswordEntity: ForgotPasswordNetworkEntity): Completable {
        return onboardingApi.resetPassword(forgotPasswordEntity)
    }

    private fun saveToken(it: AuthStatusDto) {
        // The token is stored only when success is true; a failed response leaves the stored token
        // untouched.
        if (it.success) authStorage.saveToken(it.token)
    }

    private fun saveStatus(it: AuthStatusDto) {
        // Unlike saveToken, this writes on every response, so a failed one stores false as the
        // logged status.
        authStorage.saveLoggedStatus(it.success)
    }
}
