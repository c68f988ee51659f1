/*
 * Contract for map data: raffles near a coordinate, fetched once as a Single, and device locations
 * streamed as an Observable.
 */
package com.elnefen.app.model.map

import android.location.Location
import com.elnefen.app.model.map.entities.RaffleDto
import io.reactivex.Observable
import io.reactivex.Single

interface IMapRepository {

    fun fetchPoints(
        latitude: Double,
        longitude: Double,
        active: Boolean
    ): Single<List<RaffleDto>>

    fun observeLastLocation() : Observable<Location>
}
