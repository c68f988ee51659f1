/*
 * Wraps GoogleMap camera callbacks as RxJava Observables that emit the camera's target position
 * and never complete on their own. Each subscription installs a listener on the map and clears it
 * on dispose. The map holds one listener per event type, so a second subscription replaces the
 * first one's listener.
 */
package com.elnefen.app.utils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable

object MapObservableProvider {

    // Observes camera movements on the map.
    fun getCameraMoveObservable(googleMap: GoogleMap): Observable<LatLng> =
        Observable.just(googleMap)
            .flatMap { map ->
                Observable.create<LatLng> { emitter ->
                    map.setOnCameraMoveListener {
                        emitter.onNext(map.cameraPosition.target)
                    }
                    // Runs on dispose, so the map stops calling into a finished emitter.
                    emitter.setCancellable { map.setOnCameraMoveListener(null) }
                }
            }

    // Observes the camera target once the map comes to rest.
    fun getCameraIdleObservable(googleMap: GoogleMap): Observable<LatLng> =
        Observable.just(googleMap)
            .flatMap { map ->
                Observable.create<LatLng> { emitter ->
                    map.setOnCameraIdleListener {
                        emitter.onNext(map.cameraPosition.target)
                    }
                    emitter.setCancellable { map.setOnCameraIdleListener(null) }
                }
            }
}
