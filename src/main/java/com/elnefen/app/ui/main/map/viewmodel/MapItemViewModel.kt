/*
 * Holds one raffle's display values for the map screen as an immutable value, with photos and
 * position allowed to be absent.
 */
package com.elnefen.app.ui.main.map.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.model.map.entities.PhotoUrls
import com.elnefen.app.model.raffles.entities.RaffleState

/**
 * As a data class, equality and copy cover all eleven constructor properties.
 */
data class MapItemViewModel(
    val id: Long,
    val photoUrls: PhotoUrls?,
    val state: RaffleState,
    val title: String,
    val prize: Double,
    val latLng: LatLng?,
    val lastItem: Boolean,
    val distance: String,
    val startTime: Long,
    val endTime: Long,
    val shouldCountDown: Boolean
)
