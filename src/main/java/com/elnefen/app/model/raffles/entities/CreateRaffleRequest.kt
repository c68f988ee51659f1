/*
 * Carries the raffle fields flat in the body, under their Kotlin names, together with a nested
 * raffle copy built from the same values. Only prizesIds has an annotated key, "prize_ids".
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.Location

data class CreateRaffleRequest(
    val stripe_token: String,
    val promo_code: String?,
    val code: String?,
    val startDate: Long,
    val endDate: Long,
    val lat: Double,
    val lon: Double,
    val title: String,
    val boothNumber: String,
    val name: String? = null,
    val raffleId: Long? = null,
    @SerializedName("prize_ids")
    val prizesIds: List<Long>
) {
    /**
     * Always sends a null claimCode, raffleType and eventId. Name and id come from name and
     * raffleId.
     */
    val raffle = RaffleNetwork(
        startDate,
        endDate,
        boothNumber,
        location = Location(lat, lon, title),
        claimCode = null,
        name = name,
        id = raffleId,
        raffleType = null,
        eventId = null
    )

    /**
     * Copies every constructor value and replaces only the prize ids with the set's elements. The
     * constructor runs again, so the nested raffle is rebuilt from the same values.
     */
    fun copyWithFreshIds(ids: Set<Long>): CreateRaffleRequest {
        return CreateRaffleRequest(
            stripe_token = stripe_token,
            promo_code = promo_code,
            code = code,
            startDate = startDate,
            endDate = endDate,
            lat = lat,
            lon = lon,
            title = title,
            boothNumber = boothNumber,
            name = name,
            raffleId = raffleId,
            prizesIds = ids.toList()
        )
    }
}
