/*
 * Retrofit declaration of account endpoints: organizations, the current user and other users,
 * teams, QR code redemption, feedback and the latest app version. Each path is
 * ApiVersions.V1_PREFIX plus a relative path, e.g. "v1/users/me", which Retrofit resolves against
 * the client's base URL. Calls return RxJava Single or Completable, so no request is sent until
 * something subscribes.
 */
package com.elnefen.app.network

import com.elnefen.app.model.account.entities.CreateOrganizationResponseDto
import com.elnefen.app.model.raffles.entities.OrganizationNetworkModel
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.account.entities.UserResponseDto
import com.elnefen.app.model.onboarding.entities.dto.VersionInfoDto
import com.elnefen.app.model.raffles.entities.SuccessResponse
import com.elnefen.app.network.request.UpdateUserRequest
import com.elnefen.app.network.request.UserInviteRequest
import com.elnefen.app.network.response.UpdateUserResponse
import com.elnefen.app.ui.account.feedback.model.FeedbackNetworkModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IAccountApi {
    @POST(ApiVersions.V1_PREFIX + "organizations")
    fun createOrganization(@Body organizationNetworkModel: OrganizationNetworkModel): Single<CreateOrganizationResponseDto>

    /**
     * {organizationId} is filled from the argument, e.g. 7 gives v1/organizations/7; the body is
     * the same type that creation sends.
     */
    @PUT(ApiVersions.V1_PREFIX + "organizations/{organizationId}")
    fun updateOrganization(
        @Path("organizationId") organizationId: Long,
        @Body organizationNetworkModel: OrganizationNetworkModel
    ): Single<CreateOrganizationResponseDto>

    @GET(ApiVersions.V1_PREFIX + "app_version")
    fun getLatestAppVersion(): Single<VersionInfoDto>

    @PUT(ApiVersions.V1_PREFIX + "users/{id}")
    fun updateUser(@Path("id") id: Long, @Body request: UpdateUserRequest): Single<UpdateUserResponse>

    @GET(ApiVersions.V1_PREFIX + "users/me")
    fun accountInfo(): Single<UserResponseDto>

    @GET(ApiVersions.V1_PREFIX + "users/{userId}")
    fun getUserById(@Path("userId") userId: Long): Single<UserDto>

    /**
     * Retrofit percent-encodes the path value, so a code with spaces or slashes still forms a
     * single segment.
     */
    @POST(ApiVersions.V1_PREFIX + "teams/{code}/join")
    fun joinTeam(@Path("code") code: String): Single<UpdateUserResponse>

    @POST(ApiVersions.V1_PREFIX + "teams/{code}/invite")
    fun inviteToTeam(@Path("code") code: String, @Body invitation: UserInviteRequest): Single<SuccessResponse>

    @POST(ApiVersions.V1_PREFIX + "qr_codes/{code}/redeem")
    fun redeemCode(@Path("code") code: String): Single<UserResponseDto>

    /**
     * Completable ignores any response body and signals only success or failure.
     */
    @POST(ApiVersions.V1_PREFIX + "feedback")
    fun sendFeedback(@Body feedbackNetworkModel: FeedbackNetworkModel): Completable
}
