/*
 * Inflates the layout named by fragmentLayout, finds its MapView and forwards each fragment
 * lifecycle callback to it, since a MapView does not follow the fragment lifecycle by itself. When
 * getMapAsync delivers the map, the fragment stores it in googleMap and then calls the onMapReady
 * hook, which subclasses override to start drawing, for example with putMarkerOnMap. Rx
 * subscriptions collected in disposeBag are cleared when the view is destroyed.
 */
package com.elnefen.app.ui.main.map

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.elnefen.app.R
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.DI
import com.elnefen.app.model.raffles.entities.RaffleMapEntity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import io.reactivex.disposables.CompositeDisposable

/**
 * Hosts the map view of the layout (id mapView), forwards the lifecycle to it and calls onMapReady
 * once googleMap is set.
 */
abstract class BaseMapFragment : MvpAppCompatFragment() {

    /**
     * Assigned only in the getMapAsync callback, so reading it before onMapReady has run throws
     * UninitializedPropertyAccessException, including through putMarkerOnMap.
     */
    lateinit var googleMap: GoogleMap

    protected val disposeBag = CompositeDisposable()

    protected val schedulers: ISchedulers by lazy { DI.componentManager().appComponent().schedulers }

    /**
     * Null before onViewCreated and after onDestroyView, so the forwarding calls below do nothing
     * at those times.
     */
    private var map: MapView? = null

    @get:LayoutRes
    abstract val fragmentLayout: Int

    open fun onMapReady() {}

    fun putMarkerOnMap(entity: RaffleMapEntity) {
        googleMap.addMarker(entity.marker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(fragmentLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        map = view.findViewById<MapView>(R.id.mapView).apply {
            onCreate(savedInstanceState)
            getMapAsync {
                googleMap = it
                onMapReady()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        map?.onStart()
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    override fun onPause() {
        map?.onPause()
        super.onPause()
    }

    override fun onStop() {
        map?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map?.onLowMemory()
    }

    override fun onDestroyView() {
        // Calling clear rather than dispose keeps the bag usable if the fragment creates a new
        // view.
        disposeBag.clear()
        map?.onDestroy()
        map = null
        super.onDestroyView()
    }
}
