/*
 * Wraps the account network API and keeps two local stores in step with its answers. Calls that
 * return a user (accountInfo, updateUser, joinTeamWith, fetchLoggedUser, redeem) write that user
 * into IUserDataStorage, and accountInfo, updateUser and joinTeamWith also save its id and email
 * in IBasicStorage, where getLoggedUserId reads clientInfo. Organization data from accountInfo and
 * createOrganization puts the id and QR code into IBasicStorage, read back by getOrganizationId
 * and getOrganizationQrCode.
 */
package com.elnefen.app.model.account

import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.model.account.entities.CreateOrganizationResponseDto
import com.elnefen.app.model.raffles.entities.OrganizationNetworkModel
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.account.entities.UserResponseDto
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.onboarding.entities.dto.VersionInfoDto
import com.elnefen.app.model.raffles.entities.SuccessResponse
import com.elnefen.app.model.user.IUserDataStorage
import com.elnefen.app.network.IAccountApi
import com.elnefen.app.network.request.UpdateUserRequest
import com.elnefen.app.network.request.UserInviteRequest
import com.elnefen.app.network.response.UpdateUserResponse
import com.elnefen.app.ui.account.feedback.model.FeedbackNetworkModel

import io.reactivex.Completable
import io.reactivex.Single

class AccountRepository(
    private val accountApi: IAccountApi,
    private val basicStorage: IBasicStorage,
    private val userDataStorage: IUserDataStorage
) {

    fun getLatestAppVersion() : Single<VersionInfoDto> {
        return accountApi.getLatestAppVersion()
    }

    fun accountInfo(): Single<UserResponseDto> {
        // Both side effects run only on success, organization first. A user without an
        // organization leaves the stored org id and QR code as they were.
        return accountApi.accountInfo()
            .doOnSuccess { saveBusinessIdAndQrCode(it.user.organization) }
            .doOnSuccess { saveClientInfo(it.user) }
    }

    fun createOrganization(organization: OrganizationNetworkModel): Single<CreateOrganizationResponseDto> {
        return accountApi.createOrganization(organization)
            .doOnSuccess { saveBusinessIdAndQrCode(it.oranizationDto) }
    }

    fun getOrganizationQrCode(): Single<String> {
        // Storage is read when this method is called, not on subscription, so a QR code saved
        // afterwards is not seen by an already built Single.
        return Single.just(basicStorage.qrCode)
    }

    fun updateUser(
        firstName: String,
        lastName: String,
        email: String,
        encodedBitmap: String? = null
    ): Single<UpdateUserResponse> {
        return accountApi.updateUser(
            getLoggedUserId(),
            UpdateUserRequest(firstName, lastName, email, encodedBitmap)
        )
            .doOnSuccess {
                // A response with success false leaves both stores untouched.
                if (it.success) {
                    saveClientInfo(it.user)
                }
            }
    }

    fun inviteUserToTeam(teamCode: String, userEmail: String): Single<SuccessResponse> {
        return accountApi.inviteToTeam(teamCode, UserInviteRequest(userEmail))
    }

    fun joinTeamWith(code: String): Single<UpdateUserResponse> {
        return accountApi.joinTeam(code)
            .doOnSuccess {
                if (it.success) {
                    saveClientInfo(it.user)
                }
            }
    }

    fun updateOrganizationData(
        organizationId: Long,
        organizationNetworkModel: OrganizationNetworkModel
    ): Completable {
        // The response body is dropped, and the stored organization id and QR code are not changed
        // here.
        return accountApi.updateOrganization(organizationId, organizationNetworkModel)
            .toCompletable()
    }

    fun getLoggedUser(): Single<UserDto> {
        // getLoggedUserId runs at call time, outside the chain, so only failures of the local
        // lookup switch to the accountInfo request, which also refreshes both stores.
        return Single.just(getLoggedUserId())
            .map { userDataStorage.getUser(it) }
            .onErrorResumeNext { accountInfo().map { it.user } }
    }

    fun fetchLoggedUser(): Single<UserDto> {
        return accountApi.getUserById(getLoggedUserId())
            .doOnSuccess { user ->
                userDataStorage.saveUser(user)
            }
    }

    fun checkUserHaveBusinessAccount(): Single<Boolean> {
        // fromCallable defers both the id read and the lookup to subscription and turns their
        // exceptions into an error.
        return Single.fromCallable { userDataStorage.getUser(getLoggedUserId()).organization != null}
    }

    fun getUserById(userId: Long): Single<UserDto> {
        return accountApi.getUserById(userId)
    }

    fun sendFeedback(feedbackMessage: String): Completable {
        return accountApi.sendFeedback(FeedbackNetworkModel(feedbackMessage))
    }

    fun getLoggedUserId() = basicStorage.clientInfo.first

    fun getOrganizationId() = basicStorage.orgId

    fun redeem(code: String): Single<Boolean> = accountApi.redeemCode(code)
        .map {
            saveUser(it.user)
            it.success
        }

    private fun saveUser(user: UserDto) = userDataStorage.saveUser(user)

    private fun saveBusinessIdAndQrCode(dto: OrganizationDto?){
        // A null organization saves nothing. One without a QR code saves the id but keeps any
        // earlier QR code.
        dto?.let { organizationDto ->
            basicStorage.saveOrgId(organizationDto.id)
            organizationDto.qrCode?.let { basicStorage.saveQrCode(it.code) }
        }
    }

    private fun saveClientInfo(userDto: UserDto) {
        // getLoggedUserId reads the first value of clientInfo from this same storage.
        basicStorage.saveClientInfo(userDto.id, userDto.email)
        userDataStorage.saveUser(userDto)
    }

}
