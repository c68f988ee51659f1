/*
 * Loads the logged-in user's organization when the view first attaches, gets one high-accuracy
 * location fix after the location permission is granted, and saves an edited name, about text and
 * location through the account repository. The load, location and save streams subscribe on the io
 * scheduler, observe on main, and are registered with disposeOnDestroy. The organization id
 * captured by the load is the state the save path depends on: until it arrives, applyChangers
 * shows an error instead of sending an update.
 */
package com.elnefen.app.ui.organization.manage

import android.annotation.SuppressLint

import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.R
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.raffles.entities.OrganizationNetworkModel
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.Result
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.checkOptionalAndGet
import com.elnefen.app.utils.toResult
import com.stepango.koptional.toOptional

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@InjectViewState
class ManageOrganizationPresenter @Inject constructor(
        private val permissionChecker: PermissionChecker,
        private val reactiveLocationProvider: ReactiveLocationProvider,
        private val accountRepository: AccountRepository,
        private val resourceProvider: ResourceUtil,
        schs: ISchedulers
) : BaseTestablePresenter<ManageOrganizationView>(schs) {

    /**
     * Null until the organization load succeeds; validate refuses every save while it is null.
     */
    private var organizationId: Long? = null

    var loggedUser = accountRepository.getLoggedUserId()
    /**
     * Filled only as a side effect of fetchCurrentUserAndSendAnalytics.
     */
    var currentUser: UserDto? = null

    override fun onFirstViewAttach() {
        fetchOrganizationData()
    }

    private fun fetchOrganizationData() {
        viewState.showProgress()
        val single = accountRepository.accountInfo()
                .map {
                    // Wraps the possibly absent organization in an Optional, which
                    // checkOptionalAndGet unwraps for the subscriber below.
                    it.user.organization.toOptional()
                }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .checkOptionalAndGet()
        disposeOnDestroy(single.subscribeWithErrorHandler {
            // Storing the id here is what lets applyChangers pass validation later.
            organizationId = it.id
            viewState.showOrganizationInfo(it)
        })
    }


    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        // False permission results are filtered out, so a denial ends with no location and no view
        // call; take(1) stops the updates after the first fix.
        val single = permissionChecker.requestLocationsPermission()
                .filter { it }
                .flatMap {
                    reactiveLocationProvider.getUpdatedLocation(locationRequest())
                }
                .take(1)
                .map {
                    LatLng(it.latitude, it.longitude)
                }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
        disposeOnDestroy(single.subscribeWithErrorHandler {
            viewState.showLocation(it)
        })
    }

    /**
     * Sends nothing when validate fails; the !! below holds because validate returns false
     * whenever organizationId is null. Example: with the id loaded and an empty orgName, the view
     * gets orgNameValidationError and no request is made.
     */
    fun applyChangers(
            orgName: String,
            about: String,
            location: Location?) {
        if (validate(orgName)) {
            val model = OrganizationNetworkModel(orgName, about, location)
            viewState.showProgress()
            val completable = accountRepository.updateOrganizationData(organizationId!!, model)
                    .subscribeOn(schedulers.ios)
                    .observeOn(schedulers.main)
            disposeOnDestroy(completable.subscribeWithErrorHandler {
                viewState.editionSuccessfullyCompleted()
            })
        }
    }

    /**
     * The missing-organization check runs first, so with no id and an empty name only the error
     * string is shown; a name made of spaces is not empty and passes.
     */
    private fun validate(orgName: String): Boolean {
        return when {
            this.organizationId == null -> {
                viewState.showError(resourceProvider.getString(R.string.no_organization_for_user))
                false
            }
            orgName.isEmpty() -> {
                viewState.orgNameValidationError()
                false
            }
            else -> true
        }
    }

    fun fetchCurrentUserAndSendAnalytics(state: Analytics.PermissionState) {
        val single = accountRepository.getLoggedUser()
                .map {
                    currentUser = it
                    it
                }
                .subscribeOn(schedulers.ios)
        // InProgress is ignored, so analytics are sent only after the user has loaded and been
        // cached in currentUser.
        disposeOnDestroy(single.toResult(schedulers)
                .subscribeWithErrorHandler { result ->
                    when (result) {
                        is Result.InProgress -> Unit
                        is Result.Success -> viewState.sendAnalytics(state)
                        is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                    }
                }
        )
    }

    /**
     * Only the priority is set; every other request setting keeps the create() defaults.
     */
    private fun locationRequest() = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

}
