/*
 * Supplies raffle points and device location to the map. fetchPoints calls the raffles API, saves
 * prizes and raffles locally, prunes stored raffles at that point, then reads every stored raffle
 * back and keeps the activated, non-finalized ones. Any error yields an empty list.
 * observeLastLocation polls the last known location each minute.
 */
package com.elnefen.app.model.map

import android.annotation.SuppressLint
import android.location.Location
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RaffleStorage
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleDbEntity
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.model.raffles.entities.RafflesListResponse
import com.elnefen.app.network.IRafflesApi
import com.elnefen.app.repository.PrizeRepository
import io.reactivex.Observable
import io.reactivex.Single
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MapRepository(
    private val locationProvider: ReactiveLocationProvider,

    private val raffleStorage: RaffleStorage,
    private val raffleRepository: RafflesRepository,
    private val prizeRepository: PrizeRepository,
    private val rafflesApi: IRafflesApi
) : IMapRepository {

    companion object {
        /**
         * 60000 ms, the polling period used by observeLastLocation.
         */
        private val UPDATE_LOCATION_INTERVAL: Long = TimeUnit.MINUTES.toMillis(1)
    }

    override fun fetchPoints(latitude: Double, longitude: Double, active: Boolean): Single<List<RaffleDto>> {
        return rafflesApi
            .search(
                lat = latitude,
                lon = longitude,
                active = active
            )
            .map { saveRaffleListToDbOnSuccess(it, latitude, longitude) }
            .flatMap {
                // The save step's Boolean is ignored; the result comes from all stored raffles, so
                // raffles saved earlier from other points appear too.
                raffleRepository
                    .getAllRaffles()
                    .map {
                        // keep only activated raffles that are not finalized
                        it.filter { it.state != RaffleState.FINALIZED.name && it.activated }
                    }
            }
            .onErrorReturn {
                Timber.e(it)
                emptyList()
            }
    }

    private fun saveRaffleListToDbOnSuccess(response: RafflesListResponse, latitude: Double, longitude: Double): Boolean {
        // On an unsuccessful response nothing is saved or removed, leaving stored raffles
        // unchanged.
        if (!response.success) {
            return response.success
        }

        response.raffleList.forEach { prizeRepository.savePrizesFromRaffleApi(it.prizes, it.organization.id) }

        response
            .raffleList
            .forEach {
                raffleStorage.saveRaffle(RaffleDbEntity.fromApiEntity(it))
            }

        // Ids of every raffle in this response, handed with the coordinate to
        // removeDeactivatedRafflesAtPoint.
        val receivedRaffleIds = arrayListOf<Long>().apply {
            response.raffleList.map { add(it.id) }
        }

        raffleRepository.removeDeactivatedRafflesAtPoint(receivedRaffleIds, latitude, longitude)

        return response.success
    }

    @SuppressLint("MissingPermission")
    override fun observeLastLocation(): Observable<Location> {
        return Observable
            .interval(0, UPDATE_LOCATION_INTERVAL, TimeUnit.MILLISECONDS)
            .flatMap { locationProvider.lastKnownLocation }
    }
}
