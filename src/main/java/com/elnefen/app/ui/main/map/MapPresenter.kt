/*
 * Loads raffles for a MapView and shows them as map markers and a list, driven by a stream of
 * coordinates. The coordinates come from a fixed point or from the repository's last-location
 * stream. When location permission is missing, the stream waits for the permission request to
 * grant it. For each coordinate, raffles are fetched, filtered by state, prize conditions and
 * distance, and paired with the provider's last known location. MapModelsMapper then turns each
 * pair into markers and list items. Other methods load recent winners and organization raffles,
 * build a filter title from bit masks, and check whether the logged user won a raffle before it
 * opens.
 */
package com.elnefen.app.ui.main.map

import android.annotation.SuppressLint
import android.location.Location

import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.R
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.IMapRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.active
import com.elnefen.app.model.map.entities.joined
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.toLatLng
import com.elnefen.app.utils.toResult

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import timber.log.Timber

/**
 * Each subscription is registered with disposeOnDestroy or disposeOnDetach from the base
 * presenter. Network work runs on schedulers.ios and view calls run on schedulers.main.
 */
@InjectViewState
class MapPresenter @Inject constructor(
        private val permissionChecker: PermissionChecker,
        private val repository: IMapRepository,
        private val raffleRepository: RafflesRepository,
        private val accountRepository: AccountRepository,
        private val reactiveLocationProvider: ReactiveLocationProvider,
        private val resourceUtil: ResourceUtil,
        private val mapModelsMapper: MapModelsMapper,
        private val raffleViewModelMapper: PlayerRaffleViewModelMapper,
        scheduler: ISchedulers
) : BaseTestablePresenter<MapView>(scheduler) {

    /**
     * Read once, at construction; checkRaffleBeforeShow asks the repository again instead of using
     * this value.
     */
    var loggedUser = accountRepository.getLoggedUserId()
    /**
     * These defaults remain until fetchCurrentUser's map step overwrites both name and email on
     * the io scheduler.
     */
    var currentUserName = "Unnamed"
    var currentUserEmail = "Unknown"
    /**
     * Makes fetchCurrentUser, and so its analytics event, run only on the first fetchRaffles call,
     * whichever permission branch runs; showListByOrgNameOnMap leaves it untouched.
     */
    var firstScreenShow = true

    @SuppressLint("MissingPermission")
    fun fetchRaffles(latLng: LatLng? = null,
                     byNearby: Boolean = false,
                     filter: List<FilterOption> = emptyList()) {
        val locationUpdates = if (permissionChecker.isLocationGranted()) {
            if (firstScreenShow) {
                fetchCurrentUser(Analytics.PermissionState.Granted)
                firstScreenShow = false
            }
            // With permission already granted, coordinates flow right away.
            observeLatLng(latLng, byNearby)
        } else {
            if (firstScreenShow) {
                fetchCurrentUser(Analytics.PermissionState.Denied)
                firstScreenShow = false
            }
            // Only grant results pass the filter, and each one switches to a fresh coordinate
            // stream, dropping the one before.
            permissionChecker.requestLocationsPermission()
                    .filter { locationWasGranted -> locationWasGranted }
                    .switchMap { locationWasGranted ->
                        if (locationWasGranted) {
                            observeLatLng(latLng, byNearby)
                        } else {
                            throw LocationNotGrantedError()
                        }
                    }
        }

        // Both merged branches subscribe to locationUpdates. In each branch, zipWith pairs the
        // n-th fetch result with the n-th emission of the provider's last known location, so the
        // mapper gets both the raffles and the device location.
        val raffleSources = locationUpdates
                .flatMapSingle { location -> fetchRaffles(location, byNearby, filter) }
                .zipWith(reactiveLocationProvider.lastKnownLocation, RxUtils.toPair())
                .mergeWith(locationUpdates
                        .flatMapSingle { location -> fetchRaffles(location, byNearby, filter, false) }
                        .zipWith(reactiveLocationProvider.lastKnownLocation, RxUtils.toPair()))
                .map { (raffles, location) ->
                    mapModelsMapper.convertToMapRafflesItem(raffles, location)
                }.observeOn(schedulers.main)

        // The pair from the mapper is split into markers for the map and items for the list. An
        // empty list switches the view to its empty state instead of showing an empty list.
        disposeOnDestroy(raffleSources.subscribeWithErrorHandler({ (activeMarkers, activeList) ->
            viewState.enableLocationTracking()
            viewState.showRaffles(activeMarkers)
            if (activeList.isEmpty()) {
                viewState.showEmptyListState()
            } else {
                viewState.showRafflesList(activeList)
            }
        }, { error ->
            if (error is LocationNotGrantedError) {
                viewState.showLocationNotGranted()
            }
        }))
    }

    private fun fetchCurrentUser(state: Analytics.PermissionState) {
        // Caches the name and email as a side effect of map. toResult wraps the stream into
        // InProgress, Success and Failure. Analytics carry the permission state and are sent only
        // on success, and failures are parsed and shown.
        disposeOnDestroy(
                accountRepository.getLoggedUser().map { userDto ->
                    currentUserName = "${userDto.firstName} ${userDto.lastName}"
                    currentUserEmail = userDto.email ?: "unknown"
                    userDto
                }.subscribeOn(schedulers.ios).toResult(schedulers).subscribeWithErrorHandler({
                    when (it) {
                        is Result.InProgress -> Unit
                        is Result.Success -> {
                            viewState.sendAnalytics(state)
                        }
                        is Result.Failure -> {
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                })
        )
    }


    /**
     * The fixed point is used only when it is given and byNearby is false. For example, a latLng
     * with byNearby = true still follows the live location, because distance must be measured from
     * the user.
     */
    private fun observeLatLng(latLng: LatLng?,
                              byNearby: Boolean): Observable<LatLng> =
            if (latLng != null && !byNearby) Observable.just(latLng)
            else repository.observeLastLocation().map { it.toLatLng() }

    /**
     * A raffle passes when there is no condition or its first prize value meets at least one and,
     * if `byNearby`, it lies within `METERS_NEARBY`. A raffle with no prizes meets no condition.
     */
    internal fun filterRaffle(raffleDto: RaffleDto, userLocation: LatLng, byNearby: Boolean, filterConditions: List<(Double) -> Boolean>): Boolean {
        val prize = raffleDto.prizes.getOrNull(0)
        // The condition results are joined with OR, and reduce runs only on a non-empty list,
        // which the isEmpty check guarantees. Example: conditions [< 100, >= 250] with a first
        // prize of 120 give false, false, so the raffle fails.
        val filterByPrize = filterConditions.isEmpty() || prize?.let { found ->
            filterConditions.map { it(found.value) }.reduce { a, b -> a || b }
        } ?: false
        val byDistance =
                if (byNearby) {
                    // distanceBetween writes the distance in metres to result[0] and bearings to
                    // the later slots.
                    val result = FloatArray(5)
                    // Missing raffle coordinates fall back to Double.MIN_VALUE, the smallest
                    // positive double, so such a raffle is measured from a point beside latitude
                    // and longitude zero.
                    Location.distanceBetween(
                            raffleDto.location?.lat ?: Double.MIN_VALUE,
                            raffleDto.location?.lon ?: Double.MIN_VALUE,
                            userLocation.latitude,
                            userLocation.longitude,
                            result
                    )
                    // Example: 30,000 m passes and 33,000 m fails against the limit of 32,186.88
                    // m.
                    result[0] <= METERS_NEARBY
                } else true

        return byDistance && filterByPrize
    }

    /**
     * Fetches points around loc with the given active flag and keeps ONGOING or DRAWING raffles
     * that pass active(). It filters further only when filters are set or byNearby is true,
     * measuring distance from the same loc used for the request.
     */
    private fun fetchRaffles(loc: LatLng,
                             byNearby: Boolean,
                             filters: List<FilterOption>, active: Boolean = true): Single<List<RaffleDto>> {
        return repository.fetchPoints(loc.latitude, loc.longitude, active).subscribeOn(schedulers.ios)
                .map { it.toAllActiveRaffle() }.map { raffles: List<RaffleDto> ->
                    if (filters.isNotEmpty() || byNearby) {
                        val conditions = filters.filterNotNull().map { it.condition }
                        raffles.filter { raffle ->
                            filterRaffle(raffle, loc, byNearby, conditions)
                        }
                    } else {
                        raffles
                    }
                }

    }

    /**
     * && binds tighter than ||, so this keeps joined ONGOING raffles or any DRAWING raffle, then
     * requires active(). Example: an active DRAWING raffle the user never joined is kept.
     */
    private fun List<RaffleDto>.toActiveRaffle(): List<RaffleDto> {
        return this.filter {
            (it.joined() && it.state == RaffleState.ONGOING.name ||
                    it.state == RaffleState.DRAWING.name) && it.active()
        }
    }

    /**
     * Like toActiveRaffle, but an ONGOING raffle is kept whether or not the user joined.
     */
    private fun List<RaffleDto>.toAllActiveRaffle(): List<RaffleDto> {
        return this.filter {
            (it.state == RaffleState.ONGOING.name ||
                    it.state == RaffleState.DRAWING.name) && it.active()
        }
    }

    /**
     * Each emission of the repository's location stream moves the view, until the presenter is
     * destroyed.
     */
    fun goToMyLocation() {
        disposeOnDestroy(
                repository.observeLastLocation().map { it.toLatLng() }
                        .subscribeOn(schedulers.ios).observeOn(schedulers.main)
                        .subscribeWithErrorHandler { latLng ->
                            viewState.moveToLocation(latLng.latitude, latLng.longitude)
                        }
        )
    }

    /**
     * Recent winners are converted to RaffleDto and then to view models. The subscription is tied
     * to detach, unlike the map streams.
     */
    fun showList() {
        disposeOnDetach(
                raffleRepository.fetchRecentWinners().subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .subscribeWithErrorHandler({
                            viewState.showRecentlyWinner(it.map { RaffleDto.fromApiEntity(it) }.map {
                                raffleViewModelMapper.toViewModel(it)
                            })
                        })
        )
    }

    /**
     * Same flow as showList, for one organization's raffles.
     */
    fun showListByOrgName(name: String) {
        disposeOnDetach(
                raffleRepository.fetchOrganizationRaffles(name).subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .subscribeWithErrorHandler({
                            viewState.showOrganizationRaffles(it.map { RaffleDto.fromApiEntity(it) }.map {
                                raffleViewModelMapper.toViewModel(it)
                            })
                        })
        )
    }

    @SuppressLint("MissingPermission")
    fun showListByOrgNameOnMap(name: String,
                               latLng: LatLng? = null,
                               byNearby: Boolean = false,
                               filters: List<FilterOption>) {
        val locationUpdates = if (permissionChecker.isLocationGranted()) {
            observeLatLng(latLng, byNearby)
        } else {
            permissionChecker.requestLocationsPermission()
                    .filter { locationWasGranted -> locationWasGranted }
                    .switchMap { locationWasGranted ->
                        if (locationWasGranted) {
                            observeLatLng(latLng, byNearby)
                        } else {
                            throw LocationNotGrantedError()
                        }
                    }
        }


        // flatMapSingle starts one fetch per coordinate, so results can arrive in a different
        // order from the coordinates.
        val raffleSources = locationUpdates
                .flatMapSingle { location ->
                    raffleRepository.fetchOrganizationRaffles(name)
                            .map { raffles ->
                                if (filters.isNotEmpty() || byNearby) {
                                    // Logs the coordinate that the distance filter uses.
                                    Timber.d("Latlng -> ${location.latitude}-${location.longitude}")
                                    val conditions = filters.filterNotNull().map { it.condition }
                                    raffles.map { RaffleDto.fromApiEntity(it) }.filter { raffle ->
                                        filterRaffle(raffle, location, byNearby, conditions)
                                    }
                                } else {
                                    raffles.map { RaffleDto.fromApiEntity(it) }
                                }
                            }.subscribeOn(schedulers.ios).observeOn(schedulers.main)
                }
                .zipWith(reactiveLocationProvider.lastKnownLocation, RxUtils.toPair())
                .map { (raffles, location) ->
                    mapModelsMapper.convertToMapRafflesItem(raffles, location)
                }.subscribeOn(schedulers.ios).observeOn(schedulers.main)

        disposeOnDestroy(raffleSources.subscribeWithErrorHandler({ (activeMarkers, activeList) ->
            viewState.enableLocationTracking()
            viewState.showRaffles(activeMarkers)
            if (activeList.isEmpty()) {
                viewState.showEmptyListState()
            } else {
                viewState.showRafflesList(activeList)
            }
        }))
    }

    /**
     * Joins the nearby text and the price-range text with " & ". Example: nearby plus options with
     * masks 1 and 4 sum to 5 and give the nearby string, " & ", filter0_99, " & ", filter250.
     */
    fun getListFilterTitle(nearby: Boolean, filterStrings: List<FilterOption>): String {

        val builder = StringBuffer()
        if (nearby) {
            builder.append(resourceUtil.getString(R.string.map_filter_nearby))
        }
        if (filterStrings.isNotEmpty()) {
            // Each option contributes its own bit, so the sum identifies the selected combination
            val sum = filterStrings.map { it.mask }.sum()
            if (builder.isNotEmpty())
                builder.append(" & ")
            // The sum reads as a set of bits only when the masks are distinct single bits. A sum
            // outside 1..7 is logged and adds no range text.
            when (sum) {
                0b001 -> builder.append(resourceUtil.getString(R.string.filter0_99))
                0b010 -> builder.append(resourceUtil.getString(R.string.filter100_249))
                0b011 -> builder.append(resourceUtil.getString(R.string.filter0_249))
                0b100 -> builder.append(resourceUtil.getString(R.string.filter250))
                0b101 -> {
                    builder.append(resourceUtil.getString(R.string.filter0_99))
                    builder.append(" & ")
                    builder.append(resourceUtil.getString(R.string.filter250))
                }
                0b110 -> builder.append(resourceUtil.getString(R.string.filter_above_100))
                0b111 -> builder.append(resourceUtil.getString(R.string.filter_above0))
                else -> Timber.e("Unexpected value")
            }
        }
        // When nothing was appended, the builder is blank and the no-filter text is returned.
        return if (builder.isBlank()) {
            resourceUtil.getString(R.string.no_filter)
        } else {
            builder.toString()
        }
    }

    fun checkRaffleBeforeShow(id: Long) {
        // The raffle's winner id is compared with the logged user id, read fresh from the
        // repository. A raffle with no winner yields false, and the view receives the id together
        // with that flag.
        disposeOnDestroy(raffleRepository.fetchRaffle(id)
                .map {
                    // A null raffle makes !! throw inside map, so the error handler receives it
                    // and checkThenShowRaffle is not called.
                    val winner = RaffleDto.fromApiEntity(it.raffle!!).winner
                    var winnerLoggedUser = false
                    if (winner != null) {
                        winnerLoggedUser = winner.id == accountRepository.getLoggedUserId()
                    }
                    winnerLoggedUser
                }
                .subscribeOn(schedulers.ios).observeOn(schedulers.main).subscribeWithErrorHandler(
                        {
                            viewState.checkThenShowRaffle(id, it)
                        }
                )
        )

    }

    /**
     * 20 miles × 1,609.344 m per mile = 32,186.88 m, the limit used by filterRaffle when byNearby
     * is true.
     */
    companion object {
        // 20 miles in meters
        private const val METERS_NEARBY = 32186.88
    }
}
