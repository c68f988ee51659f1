/*
 * Shows one raffle's location on a map inside a BaseMapFragment. newInstance stores the raffle id
 * and overlay flag in the arguments, and providePresenter reads that id to build the presenter. No
 * data is requested until the map reports ready: onMapReady asks the presenter to load the raffle,
 * and the presenter calls back showRaffleOnMap. Because of this order, googleMap is used only
 * after the map is ready. showRaffleOnMap adds a marker and zooms in, then shows an overlay that
 * opens RaffleDetailsMapActivity in a new task.
 */
package com.elnefen.app.ui.raffle.raffle

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.ui.main.map.BaseMapFragment
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.startActivityInNewTask

class RaffleDetailsMapFragment : BaseMapFragment(), RaffleDetailsMapView {

    override val fragmentLayout = R.layout.fragment_map_wo_filters

    /**
     * Lazy, so the value is read only after newInstance has set the arguments; with no arguments
     * or no key, the id is 0.
     */
    private val raffleId by lazy { arguments?.getLong(BUNDLE_RAFFLE_ID) ?: 0L }
    /**
     * False when arguments are missing, so the overlay shows by default.
     */
    private val disableOverlay by lazy { arguments?.getBoolean(BUNDLE_DISABLE_OVERLAY) ?: false }

    companion object {
        private const val BUNDLE_RAFFLE_ID = "BUNDLE_RAFFLE_ID"
        private const val BUNDLE_DISABLE_OVERLAY = "BUNDLE_DISABLE_OVERLAY"

        /**
         * Both values go into the arguments bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun newInstance(raffleId: Long, disableOverlay: Boolean = false): RaffleDetailsMapFragment {
            val fragment = RaffleDetailsMapFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_RAFFLE_ID, raffleId)
            bundle.putBoolean(BUNDLE_DISABLE_OVERLAY, disableOverlay)
            fragment.arguments = bundle
            return fragment
        }
    }

    @InjectPresenter
    lateinit var raffleDetailsMapPresenter: RaffleDetailsMapPresenter

    @ProvidePresenter
    fun providePresenter() = RaffleDetailsMapPresenter(raffleId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared map layout has a horizontal raffle list that this single-raffle screen hides.
        view.findViewById<RecyclerView>(R.id.rafflesListHorizontal).setVisibility(false)
    }

    override fun onMapReady() {
        // Starting the load here guarantees googleMap exists when showRaffleOnMap runs.
        raffleDetailsMapPresenter.getInfoAboutRaffle()
    }

    override fun showRaffleOnMap(raffleDto: RaffleDto) {
        // A missing location or coordinate falls back to Double.MIN_VALUE, the smallest positive
        // double, which puts the marker next to latitude 0, longitude 0.
        val location = LatLng(raffleDto.location?.lat ?: Double.MIN_VALUE, raffleDto.location?.lon
                ?: Double.MIN_VALUE)
        googleMap.addMarker(MarkerOptions()
                .position(location)
                .title(raffleDto.organization.title.capitalize()))
                .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.mid_prize))
        // Zoom level 15 centres the camera on the marker at street scale.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        // The overlay is visible unless disableOverlay was passed as true; the click listener
        // below is set in either case.
        view!!.findViewById<FrameLayout>(R.id.mapOverlay).setVisibility(!disableOverlay)
        view!!.findViewById<FrameLayout>(R.id.mapOverlay).raffleOnClickListener {
            activity?.startActivityInNewTask(RaffleDetailsMapActivity.getIntent(context!!, raffleId))
        }
    }

    override fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Progress calls from the presenter are accepted but show nothing.
     */
    override fun showProgress() {}
    override fun hideProgress() {}
}
