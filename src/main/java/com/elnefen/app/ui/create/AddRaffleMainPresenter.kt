/*
 * Drives the raffle create and edit screen, pushing every result to the view through viewState.
 * The constructor subscribes to prize changes from the interactor and QR code updates from the
 * repository. initWith must be called next: it records the admin and team flags, loads the logged
 * user, and then either loads an existing raffle for editing or prepares a new one with default
 * dates and a geocoded current location. The shared location field is filled by geocoding, by a
 * loaded raffle or by onPickLocationResult, and both validationBeforeCreation and
 * attemptCreateRaffle require it before anything is created or updated. Every subscription is
 * registered with disposeOnDestroy.
 */
package com.elnefen.app.ui.create

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.R
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.map.AndroidReverseGeocoder
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.events.entities.EventDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleType
import com.elnefen.app.network.AddRaffleInteractor
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.prize.list.PrizeItemViewModel
import com.elnefen.app.ui.raffle.AddRaffleMainView
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.checkOptionalAndGet
import com.elnefen.app.utils.toResult
import java.util.Locale
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber

/**
 * Moxy presenter: viewState calls go to the view-state class that
 * AddRaffleMainPresenter$$ViewStateProvider returns, not to the view directly.
 */
@InjectViewState
class AddRaffleMainPresenter
/**
 * Injected dependencies; schedulers go to the base class and are used here as schedulers.ios for
 * work and schedulers.main for view updates.
 */
@Inject constructor(
        private val raffleRepository: RafflesRepository,
        private val accountRepo: AccountRepository,
        private val raffleInteractor: AddRaffleInteractor,
        private val permissionChecker: PermissionChecker,
        private val reactiveLocationProvider: ReactiveLocationProvider,
        private val appNavigation: AppNavigation,
        private val resourceProvider: ResourceUtil,
        private val mapper: RaffleViewModelMapper,
        private val geocoder: AndroidReverseGeocoder,
        schedulers: ISchedulers
) : BaseTestablePresenter<AddRaffleMainView>(schedulers) {

    // -1 until an existing raffle is loaded for editing
    private var raffleId: Long = -1

    // Set to true once fetchRaffle, getAdminRaffle or getTeamRaffle has shown an existing raffle;
    // nothing in this class resets it.
    var alreadyCreated = false
    // Set by initWith. When true, attemptCreateRaffle takes the admin create or update path and
    // validationBeforeCreation also requires an organization name.
    var isAdminUser = false
    // Set by initWith. A team user goes through handleAdminUserCheck but still creates raffles
    // through the plain user path, because only isAdminUser is checked there.
    var isTeamUser = false

    // Stays null until the logged user has loaded in initWith; its email is passed to
    // updateRaffleAsAdmin and is null if the user has not loaded yet.
    var currentUser: UserDto? = null

    // Holds the address and coordinates used for creation. It stays null until a geocoded fix, a
    // loaded raffle or a picked location arrives, and null blocks creation.
    private var location: Location? = null

    var isLoading = false
    var loadMore = false
    var isLastPage = false
    // Read once, when the presenter is built.
    var loggedUser: Long = accountRepo.getLoggedUserId()
    var currentPage = 1

    // Subscribes before initWith runs, so these streams are already being observed when the
    // initWith flow calls setPrize.
    init {
        updatePrizeOnView()

        qrCodeUpdates()
    }

    // id of -1 means a new raffle. The visibility setup is only called for flags that are true, so
    // a false flag makes no view call. The routing waits for the logged user to load.
    fun initWith(id: Long, prize: PrizeItemViewModel?, isAdminFlow: Boolean, byTeam: Boolean) {

        isAdminUser = isAdminFlow
        isTeamUser = byTeam

        if (isAdminUser) {
            viewState.setupAdminVisibility(isAdminUser)
        }

        if (isTeamUser) {
            viewState.setupTeamMasterVisibility(isTeamUser)
        }

        accountRepo.getLoggedUser()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    Timber.i("Presenter: User is admin -> $isAdminUser, user belongs to team -> $isTeamUser")
                    currentUser = it
                    when {
                        // Any admin or team flag goes to handleAdminUserCheck. For example,
                        // isAdminFlow=false and byTeam=true with id 42 ends in getTeamRaffle(42).
                        !isAdminUser && !isTeamUser -> handleUserCheck(it, prize, id)
                        else                        -> handleAdminUserCheck(it, prize, id)
                    }
                }.let { disposeOnDestroy(it) }
    }

    // If permission is denied, the filter drops the value and the view is never called. take(1)
    // stops location updates after the first fix. Only raw coordinates reach the view: there is no
    // geocoding and the location field is not changed.
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        permissionChecker.requestLocationsPermission()
                .filter { it }
                .flatMap { reactiveLocationProvider.getUpdatedLocation(locationRequest()) }
                .take(1)
                .map { LatLng(it.latitude, it.longitude) }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.requestLocation(it)
                }.let { disposeOnDestroy(it) }
    }

    private fun handleUserCheck(user: UserDto, prizeItem: PrizeItemViewModel?, raffleId: Long) {
        user.organization?.let {
            // The title is capitalized and the description, if present, goes on a second line. For
            // example, title "acme" with description "Booth" gives "Acme\nBooth". The QR code is
            // uppercased in the default locale.
            val org = if (it.description == null) it.title.capitalize() else it.title.capitalize() + "\n" + it.description

            viewState.addOrganizationInfo(org, it.qrCode?.code?.toUpperCase())
        } ?: viewState.addOrganizationInfo("Put your organization name here", null)

        // The id is passed to fetchRaffle but not stored in this.raffleId, so raffleId stays -1 in
        // this flow. A given prize takes precedence: it is set and a new view is built even when
        // an id is present.
        if (!isAdminUser && !isTeamUser && prizeItem == null) {
            if (raffleId != -1L) {
                fetchRaffle(raffleId)
            } else initNewView()
        } else {
            if (prizeItem != null) {
                raffleInteractor.setPrize(PrizeNetworkModel(prizeItem.title, prizeItem.price, prizeItem.photoUrls?.medium, null, prizeItem.id))
            }
            initNewView()
        }
    }

    // Team users also arrive here. The organization text is trimmed before it is shown, unlike in
    // handleUserCheck.
    private fun handleAdminUserCheck(user: UserDto, prizeItem: PrizeItemViewModel?, raffleId: Long) {
        // Organization info is only shown in the admin flow
        user.organization?.let {
            val org = if (it.description == null) it.title.capitalize() else it.title.capitalize() + "\n" + it.description
            if (isAdminUser) viewState.addOrganizationInfo(org.trim(), it.qrCode?.code?.toUpperCase())
        } ?: run {
            if (isAdminUser) viewState.addOrganizationInfo("Put your organization name here", null)
        }

        if (raffleId != -1L) {
            // Storing the id is what later makes createRaffleAsAdmin choose updateAsAdmin over
            // createAsAdmin.
            this.raffleId = raffleId
            if (isAdminUser) getAdminRaffle(this.raffleId)
            else if (isTeamUser) getTeamRaffle(this.raffleId)
        } else {
            if (prizeItem != null) {
                raffleInteractor.setPrize(PrizeNetworkModel(prizeItem.title, prizeItem.price, prizeItem.photoUrls?.medium, null, prizeItem.id))
            }
            initNewView()
        }
    }

    // Forwards each QR code the repository emits to the view on the main thread.
    private fun qrCodeUpdates() {
        raffleRepository.observeQrCode()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler { viewState.showNewQrCode(it) }
                .let { disposeOnDestroy(it) }
    }

    private fun updatePrizeOnView() {
        raffleInteractor.whenPrizeChange()
                .map { return@map listOf(it).map { dto -> PrizeItem(dto) } }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.updatePrizeItems(it)
                }.let { disposeOnDestroy(it) }
    }

    @SuppressLint("MissingPermission")
    private fun initNewView() {
        initDateTimePickers()
        permissionChecker.requestLocationsPermission()
                .observeOn(schedulers.ios)
                .filter { it }
                .flatMap { reactiveLocationProvider.getUpdatedLocation(locationRequest()) }
                .take(1)
                .map { geocoder.convertToAddress(Location(it.latitude, it.longitude)) }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    // The location is stored even when geocoding produced an empty title, so
                    // validation passes and creation then sends an empty address.
                    location = it
                    if (it.title.isNotEmpty()) viewState.updateAddress(it.title)
                    else viewState.showToast(resourceProvider.getString(R.string.unable_to_determine_location))
                }.let { disposeOnDestroy(it) }
    }

    private fun fetchRaffle(id: Long) {
        // checkOptionalAndGet unwraps the repository result. The interactor is told the raffle id
        // before mapping, so later interactor calls apply to this raffle.
        raffleRepository.getRaffle(id)
                .subscribeOn(schedulers.ios)
                .checkOptionalAndGet()
                .doOnSuccess {
                    raffleInteractor.setRaffle(it.id)
                }
                .map { mapper.toViewModel(it) }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    location = it.location
                    viewState.showRaffle(it)
                    // first() needs at least one prize; an empty prize list throws inside the
                    // subscriber.
                    raffleInteractor.setPrize(it.prizes.map { it.model }.first())
                    alreadyCreated = true
                    viewState.setToolbarTitle(resourceProvider.getString(R.string.update_raffle))
                }.let { disposeOnDestroy(it) }
    }

    private fun getAdminRaffle(id: Long) {
        // The API response must carry a raffle (!!). The DTO is kept in a pair next to the view
        // model because the organization is read from the DTO.
        raffleRepository.fetchRaffle(id)
                .map { RaffleDto.fromApiEntity(it.raffle!!) }
                .subscribeOn(schedulers.ios)
                .doOnSubscribe { viewState.showProgress() }
                .doOnSuccess {
                    raffleInteractor.setRaffle(it.id)
                }
                .map { it to mapper.toViewModel(it) }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.hideProgress()
                    val org =
                            if (it.first.organization.description == null) it.first.organization.title.capitalize() else
                                it.first.organization.title.capitalize() + "\n" + it.first.organization.description

                    Timber.i("Organization -> $org")
                    location = it.second.location
                    viewState.showRaffle(it.second)
                    // Replaces the organization shown earlier from the user profile with the
                    // raffle's own organization, untrimmed here, with the QR code uppercased in
                    // Locale.US.
                    viewState.addOrganizationInfo(org, it.first.organization.qrCode?.code?.toUpperCase(Locale.US))
                    raffleInteractor.setPrize(it.second.prizes.map { it.model }.first())
                    alreadyCreated = true
                    viewState.setToolbarTitle(resourceProvider.getString(R.string.update_raffle))
                }.let { disposeOnDestroy(it) }
    }

    private fun getTeamRaffle(id: Long) {
        // Same load as getAdminRaffle, but no organization info is shown.
        raffleRepository.fetchRaffle(id)
                .map { RaffleDto.fromApiEntity(it.raffle!!) }
                .subscribeOn(schedulers.ios)
                .doOnSubscribe { viewState.showProgress() }
                .doOnSuccess {
                    raffleInteractor.setRaffle(it.id)
                }
                .map { it to mapper.toViewModel(it) }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.hideProgress()
                    location = it.second.location
                    viewState.showRaffle(it.second)
                    raffleInteractor.setPrize(it.second.prizes.map { it.model }.first())
                    alreadyCreated = true
                    viewState.setToolbarTitle(resourceProvider.getString(R.string.update_raffle))
                }.let { disposeOnDestroy(it) }
    }

    fun getEvents() {
        // Converts each API event to an EventDto before the view builds its event selector.
        raffleRepository.fetchEvents()
                .map { it.map { event -> EventDto.fromApiEntity(event) } }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.setupEventSelector(it)
                }.let { disposeOnDestroy(it) }
    }

    private fun initDateTimePickers() {
        // Start is now. End is two days later at 15:00. For example, Monday 10:30 gives start
        // Monday 10:30 and end Wednesday 15:00, both formatted as MMDDYYYY_HHMM.
        val startDateTime = DateTimeUtil.now().getTimeInFormat(DateTimeUtil.Format.MMDDYYYY_HHMM)
        val dtUtil = DateTimeUtil.now()
        dtUtil.localDateTime = DateTimeUtil.now().localDateTime
                .plusDays(2)
                .withHourOfDay(15)
                .withMinuteOfHour(0)
        val endDateTime = dtUtil.getTimeInFormat(DateTimeUtil.Format.MMDDYYYY_HHMM)

        viewState.showTime(Pair(startDateTime, endDateTime))
    }

    // Builds a new high-accuracy request on each call. It is used for one fix only, since both
    // callers take(1).
    private fun locationRequest(): LocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    fun onEditScanClick() {
        // The admin flag is forwarded so the QR code editor can follow the same flow.
        appNavigation.toEditQrCode(isAdminUser)
    }

    fun attemptCreateRaffle(boothNumber: String,
                            startTime: Long,
                            endTime: Long,
                            qrCode: String,
                            claimCode: String?,
                            organization: String,
                            raffleType: RaffleType = RaffleType.REGULAR,
                            event: EventDto?) {

        // Copying the field into a local lets the null check smart-cast it.
        val locationToUse = location
        if (locationToUse == null) {
            viewState.showToast(resourceProvider.getString(R.string.raffle_no_Location))
            return
        }
        val address = locationToUse.title
        val coordinate = LatLng(locationToUse.lat, locationToUse.lon)

        // Team users are not admins, so they also reach createRaffle. That path ignores qrCode,
        // claimCode, organization, raffleType and event.
        if (isAdminUser) {
            // Create raffle as admin
            createRaffleAsAdmin(address, coordinate, boothNumber, startTime, endTime, qrCode, claimCode, organization, raffleType, event)
        } else {
            // Create raffle as user
            createRaffle(address, coordinate, boothNumber, startTime, endTime)
        }
    }

    private fun createRaffle(address: String, coordinate: LatLng, boothNumber: String, startTime: Long, endTime: Long) {
        // toResult turns the call into InProgress, Success and Failure states. Success opens the
        // share dialog and logs a Created analytics event.
        raffleInteractor.addRaffle(startTime, endTime, coordinate.latitude, coordinate.longitude, address, boothNumber)
                .subscribeOn(schedulers.ios)
                .toResult(schedulers)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()
                        is Result.Success    -> {
                            viewState.showShareRaffleDialog()
                            viewState.sendAnalytics(Analytics.LifeCycleState.Created)
                        }
                        is Result.Failure    -> {
                            viewState.showError(errorParser.parse(it.e))
                            viewState.hideProgress()
                        }
                    }
                }.let { disposeOnDestroy(it) }
    }

    private fun createRaffleAsAdmin(title: String,
                                    coordinate: LatLng,
                                    boothNumber: String,
                                    startTime: Long,
                                    endTime: Long,
                                    qrCode: String,
                                    claimCode: String?,
                                    organizationName: String,
                                    raffleType: RaffleType,
                                    event: EventDto?) {
        // raffleId is only set when handleAdminUserCheck received an existing id, so -1 means
        // nothing was loaded for editing.
        if (raffleId == -1L) {
            // Brand new raffle
            createAsAdmin(startTime, endTime, coordinate, title, boothNumber, qrCode, claimCode, organizationName, raffleType, event)
        } else {
            // raffleType and event are not passed here, so an update never changes them.
            updateAsAdmin(startTime, endTime, coordinate, title, boothNumber, qrCode, claimCode, organizationName)
        }
    }

    private fun createAsAdmin(startTime: Long,
                              endTime: Long,
                              coordinate: LatLng,
                              title: String,
                              boothNumber: String,
                              qrCode: String,
                              claimCode: String?,
                              organizationName: String,
                              raffleType: RaffleType,
                              event: EventDto?) {
        raffleInteractor.createRaffleAsAdmin(startTime, endTime, coordinate.latitude, coordinate.longitude,
                title, boothNumber, qrCode, claimCode, organizationName, raffleType, event)
                .subscribeOn(schedulers.ios)
                .toResult(schedulers)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()
                        is Result.Success    -> {
                            // After success the screen is reset for another raffle: new default
                            // dates, a new location lookup and an empty prize list in the view.
                            initNewView()
                            viewState.updatePrizeItems(listOf())
                            viewState.sendAnalytics(Analytics.LifeCycleState.Created)
                            viewState.successfulAdminRaffleCreation()
                        }
                        is Result.Failure    -> {
                            viewState.showError(errorParser.parse(it.e))
                            viewState.hideProgress()
                        }
                    }
                }.let { disposeOnDestroy(it) }
    }

    private fun updateRaffle(prizeModel: PrizeNetworkModel, startTime: Long,
                             endTime: Long,
                             coordinate: LatLng,
                             title: String,
                             boothNumber: String,
                             qrCode: String,
                             claimCode: String?,
                             organizationName: String) {
        // The editor is identified by currentUser's email, which is null if the logged user had
        // not loaded yet.
        raffleInteractor.updateRaffleAsAdmin(prizeModel, organizationName, currentUser?.email, raffleId, startTime, endTime,
                coordinate.latitude, coordinate.longitude, title, boothNumber, claimCode, qrCode)
                .subscribeOn(schedulers.ios)
                .toResult(schedulers)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()
                        is Result.Success    -> {
                            viewState.successfulAdminRaffleCreation()
                        }
                        is Result.Failure    -> {
                            viewState.showError(errorParser.parse(it.e))
                            viewState.hideProgress()
                        }
                    }
                }.let { disposeOnDestroy(it) }
    }

    // Runs in two steps: it first re-fetches the raffle to get the server's current first prize,
    // then sends the update with it. A prize chosen through onPrizeSelected therefore does not
    // reach this request.
    private fun updateAsAdmin(startTime: Long,
                              endTime: Long,
                              coordinate: LatLng,
                              title: String,
                              boothNumber: String,
                              qrCode: String,
                              claimCode: String?,
                              organizationName: String) {

        raffleRepository.fetchRaffle(raffleId)
                .map { val dto = RaffleDto.fromApiEntity(it.raffle!!); dto to mapper.toViewModel(dto) }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    val currentPrize = it.second.prizes.first().model
                    // The prize is rebuilt without a photo URL, and a null description is sent as
                    // an empty string.
                    val prize = PrizeNetworkModel(currentPrize.title, currentPrize.value, null,
                            null, currentPrize.id, currentPrize.description ?: "")
                    updateRaffle(prize, startTime, endTime, coordinate, title, boothNumber, qrCode, claimCode, organizationName)
                }.let { disposeOnDestroy(it) }
    }

    // Checks run in order and the first failure wins, showing only that message and returning
    // false. For example, with no location and a blank end date, only the location toast appears.
    // The start date is not checked.
    fun validationBeforeCreation(endDate: String, itemCount: Int, organizationName: String): Boolean {

        if (location == null) {
            viewState.showToast(resourceProvider.getString(R.string.raffle_no_Location))
            return false
        }

        if (endDate.isBlank()) {
            viewState.focusEndDateWithError(resourceProvider.getString(R.string.raffle_start_date_time_empty))
            return false
        }

        // Counts the prize items the view reports, not the interactor's prize.
        if (itemCount == 0) {
            viewState.focusAddPrizeWithError(resourceProvider.getString(R.string.raffle_no_prize_to_add))
            return false
        }

        // Organization is only required for admins
        if (isAdminUser && organizationName.isBlank()) {
            viewState.focusOrganizationWithError(resourceProvider.getString(R.string.raffle_no_organization))
            return false
        }

        return true
    }

    fun onPickLocationResult(loc: Location) {
        // A picked location replaces any geocoded or loaded one and is what both validation and
        // creation then use.
        location = loc
    }

    fun onPrizeSelected(selectedPrize: PrizeNetworkModel) {
        // The view is not updated directly: the change comes back to the view through the
        // whenPrizeChange stream that updatePrizeOnView subscribes to.
        raffleInteractor.setPrize(selectedPrize)
    }
}
