/*
 * Shows raffles two ways: as markers on a Google map with a horizontal snapping carousel, and as a
 * vertical sectioned list, with a toggle between them. User input (camera movement, the nearby
 * toggle, the price-range chips and the search field) becomes presenter requests carrying the
 * camera target, the nearby flag and the selected price options. The presenter answers through the
 * MapView callbacks, which redraw markers, replace the carousel section and fill the list
 * sections. Views must exist before the filter map or listeners are touched, so setup runs in
 * onViewCreated and camera subscriptions start in onMapReady.
 */
package com.elnefen.app.ui.main.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.widget.RxTextView
import com.elnefen.app.R
import com.elnefen.app.base.BaseAdapter
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.entities.RaffleMapEntity
import com.elnefen.app.ui.main.map.recycler.MapListEmptyStub
import com.elnefen.app.ui.main.map.recycler.MapListRaffleItem
import com.elnefen.app.ui.main.map.recycler.MapRaffleItem
import com.elnefen.app.ui.main.map.recycler.MapSectionItem
import com.elnefen.app.ui.main.map.recycler.OrganizationRafflesItemMain
import com.elnefen.app.ui.main.map.recycler.RecentlyWinItemMain
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.list.ItemSectionViewModel
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.ui.system.GpsCheckerDialogFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.MapObservableProvider
import com.elnefen.app.utils.Toaster
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.addToCompositeSubscriptions
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.startActivityInNewTask
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_map.*

import timber.log.Timber

class MapFragment : BaseMapFragment(), MapView, Injectable {

    private var gpsCheckerDialogFragment: GpsCheckerDialogFragment? = null
    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    @InjectPresenter
    lateinit var presenter: MapPresenter

    @Inject
    lateinit var toaster: Toaster


    private val rafflesAdapter = BaseAdapter<RaffleDto>()
    private val groupAdapter = GroupAdapter<ViewHolder>()
    private val updateGroup = Section()
    private val listAdapter = GroupAdapter<ViewHolder>()
    private val recentlyWinGroup = Section()
    private val titleListRafflesGroup = Section()
    private val listRafflesGroup = Section()
    private val mapListEmptyStub = MapListEmptyStub()
    /**
     * Lazy because the chip views exist only after the layout is inflated, so the first access
     * must come after onViewCreated. Each chip TextView's isSelected flag is the filter state
     * itself.
     */
    private val filterOptions by lazy {
        mapOf(
            tvRange0_99 to FilterOption.RANGE_0_99,
            tvRange100_250 to FilterOption.RANGE_100_250,
            tvAbout250 to FilterOption.ABOVE_250
        )
    }

    /**
     * Maps each selected chip's view id back to its option. For example, with tvRange0_99 and
     * tvAbout250 selected, it returns RANGE_0_99 and ABOVE_250. An unknown id is dropped rather
     * than failing.
     */
    private val filterForSelectedPrices: () -> List<FilterOption> = {
        filterOptions
            .keys
            .filter { it.isSelected }
            .mapNotNull {
                when (it.id) {
                    R.id.tvRange0_99 -> FilterOption.RANGE_0_99
                    R.id.tvRange100_250 -> FilterOption.RANGE_100_250
                    R.id.tvAbout250 -> FilterOption.ABOVE_250
                    else -> null
                }
            }
    }

    private val raffleSnapHelper = LinearSnapHelper()

    /**
     * Recent winners go through checkRaffleBeforeShow, so the presenter picks the screen via
     * checkThenShowRaffle. Organisation raffles below open the regular detail screen directly.
     */
    private val recentlyWinItemMain = RecentlyWinItemMain {
        presenter.checkRaffleBeforeShow(it)
    }

    private val organizationRafflesItemMain = OrganizationRafflesItemMain {
        showRaffle(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    @ProvidePresenter
    fun providePresenter(): MapPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nearby starts selected, which matches the initial fetchRaffles(null, true) in
        // onMapReady.
        tvNearby.isSelected = true
        initMap()
        initRecyclerView()
        initFilters()
        initSearchView()
    }

    private val disposables = CompositeDisposable()

    private fun initMap() {
        btMyLocation.setOnClickListener {
            presenter.goToMyLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        checkGpsEnabled()
        Analytics.trackScreen(requireActivity(), Analytics.ScreenView.ExploreScreen)
    }

    override fun onPause() {
        // Dismissed on pause. onResume checks GPS again and shows a fresh dialog if GPS is still
        // off.
        gpsCheckerDialogFragment?.dismiss()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the search-text subscription held in disposables.
        disposables.dispose()
    }

    override fun onMapReady() {
        // Merges camera idle and move events and debounces them by 500 ms, so a fetch fires only
        // after the camera has been quiet for half a second. The emitted value is passed as the
        // location, together with the current nearby and price filters.
        MapObservableProvider.getCameraIdleObservable(googleMap)
            .mergeWith(MapObservableProvider.getCameraMoveObservable(googleMap))
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main)
            .subscribe(
                {
                    presenter.fetchRaffles(
                        it,
                        tvNearby.isSelected,
                        filterForSelectedPrices()
                    )
                },
                Timber::e
            )
            .addToCompositeSubscriptions(disposeBag)
        // Initial load before any camera event, with no location, nearby on and no price options
        // passed.
        presenter.fetchRaffles(null, true)
        // Jumps to the user only when GPS is on. Otherwise the dialog from onResume covers that
        // case.
        if (Utils.isGPSEnabled(requireContext())) presenter.goToMyLocation()
    }


    @SuppressLint("MissingPermission")
    override fun enableLocationTracking() {
        // The lint suppression means location permission must already be granted before this runs,
        // or Google Maps throws a SecurityException. The built-in button is hidden because
        // btMyLocation takes its place.
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings?.isMyLocationButtonEnabled = false
    }

    private fun initFilters() {
        tvNearby.setOnClickListener {
            // Turning nearby on recentres on the user. Either way, it refetches at the current
            // camera target and rebuilds the list title so the title reflects the new filter.
            tvNearby.isSelected = !tvNearby.isSelected
            if (tvNearby.isSelected) presenter.goToMyLocation()
            filteredRequest()
            titleListRafflesGroup.update(listOf(getListRafflesTitle()))
        }

        tvRange0_99.setOnClickListener {
            selectPrizeFilter(tvRange0_99)
        }

        tvRange100_250.setOnClickListener {
            selectPrizeFilter(tvRange100_250)
        }
        tvAbout250.setOnClickListener {
            selectPrizeFilter(tvAbout250)
        }
    }

    private fun initRecyclerView() {
        rafflesListHorizontal.setVisibility(true)
        // Kept as a field because RaffleScrollListener needs this same instance to turn the
        // snapped view into a position.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rafflesListHorizontal.layoutManager = layoutManager
        rafflesListHorizontal.adapter = rafflesAdapter
        // The snap helper settles one card at a time. RaffleScrollListener then moves the camera
        // to that card's raffle.
        raffleSnapHelper.attachToRecyclerView(rafflesListHorizontal)
        rafflesListHorizontal.addOnScrollListener(RaffleScrollListener())
        rafflesListVertical.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The carousel ends up bound to groupAdapter, whose only group is updateGroup. That is why
        // snap positions index updateGroup directly.
        rafflesListHorizontal.adapter = groupAdapter
        rafflesListVertical.adapter = listAdapter

        // Only result rows react to clicks. Titles, the empty stub and the embedded carousels are
        // ignored here.
        listAdapter.setOnItemClickListener { item, _ ->
            if (item is MapListRaffleItem) presenter.checkRaffleBeforeShow(item.model.id)
        }
        // Sections render in the order they are added: recent winners, organisation raffles, then
        // the title, then the results.
        listAdapter.add(recentlyWinGroup)
        // Added as a single item rather than inside a Section, because its own data set is updated
        // in place.
        listAdapter.add(organizationRafflesItemMain)
        listAdapter.add(titleListRafflesGroup)
        listAdapter.add(listRafflesGroup)

        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is MapRaffleItem) presenter.checkRaffleBeforeShow(item.model.id)
        }
        // updateGroup stays empty until showRaffles fills it.
        groupAdapter.add(updateGroup)
        // The title is seeded once here. Filter changes replace it through update on
        // titleListRafflesGroup.
        titleListRafflesGroup.add(getListRafflesTitle())
        recentlyWinGroup.add(recentlyWinItemMain)
    }

    private fun initSearchView() {
        searchView.setOnEditorActionListener { v, actionId, event ->
            val targetLoc = googleMap.cameraPosition?.target
            Timber.d("Target Loc -> ${targetLoc?.latitude} - ${targetLoc?.longitude}")
            // Accepts the search or done action, any key-down event, or the Enter key code. It
            // then consumes the event and hides the keyboard, even when the text is empty or no
            // target is known.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.action == KeyEvent.ACTION_DOWN ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                val searchName = v?.text.toString()
                // Empty text or an unknown camera target skips both requests. Otherwise the list
                // and the map are queried by two separate presenter calls.
                if (searchName.isNotEmpty() && targetLoc != null) {
                    presenter.showListByOrgName(searchName)
                    presenter.showListByOrgNameOnMap(
                        searchName,
                        LatLng(targetLoc.latitude, targetLoc.longitude),
                        tvNearby.isSelected,
                        filterForSelectedPrices()
                    )
                }
                // Safe cast: if the service is unavailable, the keyboard simply stays open.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(v?.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        // RxBinding emits the current text on subscribe, so an empty-text fetch also runs about
        // two seconds after setup. Later edits are debounced by 2 s. Clearing the field reloads
        // with no location and no price options, while non-empty text refreshes only the map
        // results, not the list.
        disposables.add(RxTextView.textChanges(searchView)
            .debounce(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isEmpty()) {
                    presenter.fetchRaffles(
                        null, tvNearby.isSelected
                    )
                } else {
                    val targetLoc = googleMap.cameraPosition?.target
                    if (targetLoc != null) presenter.showListByOrgNameOnMap(
                        it.toString(),
                        LatLng(targetLoc.latitude, targetLoc.longitude),
                        tvNearby.isSelected,
                        filterForSelectedPrices()
                    )
                }
            })

        searchMenu.setOnClickListener { searchMenuText.callOnClick() }

        // Toggles between the map and the list layout
        searchMenuText.raffleOnClickListener {
            // The list's visibility decides the direction. For example, if the list is visible,
            // isListShown is true: map views and the carousel appear, the list hides, and the
            // label becomes map_list.
            val isListShown = rafflesListVertical.visibility == View.VISIBLE
            btMyLocation.setVisibility(isListShown)
            mapView.setVisibility(isListShown)
            rafflesListHorizontal.setVisibility(isListShown)
            rafflesListVertical.setVisibility(!isListShown)
            searchMenuText.text = getString(if (isListShown) R.string.map_list else R.string.map_map)
            presenter.showList()
        }
    }

    override fun moveToLocation(lat: Double, lng: Double) {
        moveCamera(lat, lng)
    }

    private fun moveCamera(lat: Double, lng: Double, animate: Boolean = false) {
        // Both paths use zoom 15. Only carousel snapping passes animate = true.
        if (animate) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
        else googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
    }

    override fun showRaffles(raffles: List<MapRaffleItem>) {
        // Clears all previous markers before redrawing. The carousel section gets the same list,
        // so carousel position i matches raffles[i].
        googleMap.clear()
        updateGroup.update(raffles)
        raffles.forEach {
            putMarkerOnMap(RaffleMapEntity.newInstance(price = it.model.prize, latLng = it.model.latLng))
        }
    }

    override fun showLocationNotGranted() {
        Toast.makeText(context, R.string.location_not_granted, Toast.LENGTH_SHORT).show()
    }

    override fun sendAnalytics(state: Analytics.PermissionState) {
        Analytics.logPermissionState(
            requireActivity(), presenter.loggedUser, Analytics.Event.LocationPermissions, state, mapOf(
                "name" to presenter.currentUserName,
                "email" to presenter.currentUserEmail
            )
        )
    }

    override fun showRecentlyWinner(recentlyWin: List<PlayerRaffleItemViewModel>) {
        recentlyWinItemMain.updateDataSet(recentlyWin)
    }

    override fun showOrganizationRaffles(orgRaffles: List<PlayerRaffleItemViewModel>) {
        organizationRafflesItemMain.updateDataSet(orgRaffles)
    }

    override fun showRafflesList(rafflesGroup: List<Group>) {
        // The stub is removed first, and update then replaces the section's contents with the new
        // groups.
        listRafflesGroup.remove(mapListEmptyStub)
        listRafflesGroup.update(rafflesGroup)
    }

    override fun showEmptyListState() {
        // Empties the results and leaves only the stub. showRafflesList removes it again.
        listRafflesGroup.update(emptyList())
        listRafflesGroup.add(mapListEmptyStub)
    }

    override fun showRaffle(raffleId: Long) {
        activity?.startActivityInNewTask(RaffleDetailActivity.getIntent(requireActivity(), raffleId), finishCurrent = false)
    }

    override fun checkThenShowRaffle(raffleId: Long, isWon: Boolean) {
        // Won raffles open the win detail screen, and all others open the regular detail screen.
        val intent = if (isWon) {
            WinRaffleDetailActivity.getIntent(requireActivity(), raffleId)
        } else {
            RaffleDetailActivity.getIntent(requireActivity(), raffleId)
        }
        activity?.startActivityInNewTask(intent, finishCurrent = false)
    }

    override fun showError(message: String) {
        toaster.showLong(message)
    }

    private fun checkGpsEnabled() {
        if (!Utils.isGPSEnabled(requireContext())) {
            // A new dialog is created on each resume while GPS is off. The reference is kept so
            // onPause can dismiss it.
            gpsCheckerDialogFragment = GpsCheckerDialogFragment.newInstance()
            gpsCheckerDialogFragment?.show(fragmentManager, GpsCheckerDialogFragment::class.java.name)
        } else presenter.goToMyLocation()
    }

    /**
     * Same layout as the one inflated in onCreateView.
     */
    override val fragmentLayout = R.layout.fragment_map

    private fun selectPrizeFilter(textView: TextView) {
        // The keys are the same chip views that got the click listeners, so a match is normally
        // found. It then toggles that chip, refetches, and rebuilds the title.
        val filterOption = filterOptions.keys
            .firstOrNull {
                (it.id == textView.id)
            }
        if (filterOption != null) {
            filterOption.isSelected = !filterOption.isSelected
            filteredRequest()
            titleListRafflesGroup.update(listOf(getListRafflesTitle()))
        }
    }

    private fun filteredRequest() {
        // Null when the camera position is unavailable, and passed to the presenter as is.
        val targetLoc = googleMap.cameraPosition?.target
        presenter.fetchRaffles(
            targetLoc,
            tvNearby.isSelected,
            filterForSelectedPrices()
        )
    }

    /**
     * Builds the title from the nearby flag and the options of the selected chips, read from the
     * map values rather than by view id.
     */
    private fun getListFilterTitle(): String =
        presenter.getListFilterTitle(tvNearby.isSelected, filterOptions.filterKeys { it.isSelected }.values.toList())

    private fun getListRafflesTitle() = MapSectionItem(ItemSectionViewModel(getListFilterTitle()))

    private inner class RaffleScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acts only once scrolling settles. The snap view's position indexes updateGroup, and
            // a raffle without latLng leaves the camera where it is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = raffleSnapHelper.findSnapView(layoutManager)
                val snapPosition = (if (snapView != null) layoutManager.getPosition(snapView) else RecyclerView.NO_POSITION)

                if (snapPosition != RecyclerView.NO_POSITION) {
                    val item = updateGroup.getItem(snapPosition)
                    if (item is MapRaffleItem) {
                        item.model.latLng?.let {
                            moveCamera(it.latitude, it.longitude, animate = true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 100

        /**
         * Creates the fragment with no arguments. Presenter and toaster arrive through injection.
         */
        fun newInstance(): MapFragment = MapFragment()
    }
}
