/*
 * Declares the onboarding HTTP calls as Retrofit POST endpoints, with relative paths resolved
 * against the client's base URL. Calls returning Single deliver one parsed body, while Completable
 * calls only signal success or failure and carry no result. Login, sign-up, guest login and both
 * social sign-ins share AuthStatusDto as their result type.
 */
package com.elnefen.app.model.onboarding.api

import com.elnefen.app.model.account.entities.GuestSignUpNetworkModel
import com.elnefen.app.model.onboarding.entities.dto.AuthStatusDto
import com.elnefen.app.model.onboarding.entities.dto.LoginDto
import com.elnefen.app.model.onboarding.entities.dto.SignUpDto
import com.elnefen.app.model.onboarding.entities.dto.SocialsAuthDto
import com.elnefen.app.model.push.entities.PushTokenDto
import com.elnefen.app.network.response.LogoutResponse
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordNetworkEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface IOnboardingApi {

    @POST("v1/login")
    fun login(@Body loginDto: LoginDto): Single<AuthStatusDto>

    @POST("v1/signup")
    fun signUp(@Body signUpDto: SignUpDto): Single<AuthStatusDto>

    /**
     * Completes without a result, so no AuthStatusDto or token comes back here.
     */
    @POST("v1/sign_up_from_guest")
    fun guestSignUp(@Body guestSignUpNetworkModel: GuestSignUpNetworkModel): Completable

    @POST("v1/guest_login")
    fun guestLogin(): Single<AuthStatusDto>

    @POST("v1/reset_password_notification")
    fun resetPassword(@Body forgotPasswordNetworkEntity: ForgotPasswordNetworkEntity): Completable

    @POST("v1/auth/google")
    fun authViaGoogle(@Body socialsAuthDto: SocialsAuthDto): Single<AuthStatusDto>

    @POST("v1/auth/facebook")
    fun authViaFacebook(@Body socialsAuthDto: SocialsAuthDto): Single<AuthStatusDto>

    /**
     * Unlike the other calls, logout sends its token as the device_token query parameter, with no
     * request body.
     */
    @POST("v1/logout")
    fun logout(@Query(value = "device_token") firebaseToken: String): Single<LogoutResponse>

    @POST("v1/users/register_token")
    fun sendPushToken(@Body pushTokenDto: PushTokenDto): Completable
}
