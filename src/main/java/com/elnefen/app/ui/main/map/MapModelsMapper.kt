/*
 * Converts raffle DTOs and the device's current location into view models for map markers and list
 * rows. Raffles without prizes are dropped first. Each remaining raffle becomes one
 * MapItemViewModel built from its first prize, its distance from the device and a timer flag. The
 * same view model instances are then wrapped in both item types, so both lists have the same
 * length, order and data.
 */
package com.elnefen.app.ui.main.map

import android.location.Location

import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.map.recycler.MapListRaffleItem
import com.elnefen.app.ui.main.map.recycler.MapRaffleItem
import com.elnefen.app.ui.main.map.viewmodel.MapItemViewModel
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.TimeUtil

import javax.inject.Inject

class MapModelsMapper @Inject constructor(private val timeUtil: TimeUtil) {

    fun convertToMapRafflesItem(raffles: List<RaffleDto>, location: Location): Pair<List<MapRaffleItem>, List<MapListRaffleItem>> {
        val mapRaffleItems = mutableListOf<MapRaffleItem>()
        val mapListRaffleItem = mutableListOf<MapListRaffleItem>()
        // Filtering before indexing makes prizes[0] safe and makes the last-item flag refer to the
        // filtered list.
        val filtered = raffles.filter { it.prizes.isNotEmpty() }
        val items = filtered.mapIndexed { index, raffle ->
            val prize = raffle.prizes[0]
            // Location.distanceBetween writes the distance in metres to index 0 and bearings to
            // the later indices.
            val distanceBetween = floatArrayOf(.0f, .0f, .0f)
            calcDistanceBetween2Points(location, raffle, distanceBetween)
            val state = RaffleState.safeValueOf(raffle.state ?: "")
            // The start date is scaled by 1000 before comparing, e.g. startDate 1500 is compared
            // as 1500000.
            val showTimer =  RaffleDateTime(raffle.startDate, raffle.endDate).getRemainingSeconds() > 0
                    && state == RaffleState.ONGOING && timeUtil.getCurrentTime() > (raffle.startDate * 1000)
            val raffleItemViewModel = MapItemViewModel(
                    raffle.id,
                    prize.photoUrls,
                    state,
                    prize.title,
                    prize.value,
                    raffle.location?.toLatLng(),
                    index == filtered.size - 1,
                    "${distanceBetween[0].toInt()} m",
                    raffle.startDate,
                    raffle.endDate,
                    showTimer
            )
            raffleItemViewModel
        }
        items.forEach { mapRaffleItems.add(MapRaffleItem(it)) }
        items.forEach {
            mapListRaffleItem.add(MapListRaffleItem(it))
        }
        return mapRaffleItems.toList() to mapListRaffleItem.toList()
    }


    private fun calcDistanceBetween2Points(location: Location, raffle: RaffleDto, distanceBetween: FloatArray) {

        val currentLat = location.latitude
        val currentLng = location.longitude

        // Double.MIN_VALUE is the smallest positive double, so a raffle without a location is
        // measured to a point at about 0,0.
        val targetLat = raffle.location?.lat ?: Double.MIN_VALUE
        val targetLng = raffle.location?.lon ?: Double.MIN_VALUE


        Location.distanceBetween(currentLat, currentLng, targetLat, targetLng, distanceBetween)
    }
}
