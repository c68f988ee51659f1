/*
 * Raffle record exchanged over the network, with Gson mapping the snake_case JSON keys onto these
 * properties; start and end dates stay raw Long values.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.Location

/**
 * The JSON key title fills name, while id has no annotation and so is read from the key id itself.
 */
data class RaffleNetwork(
    @SerializedName("start_date") val startDate: Long,
    @SerializedName("end_date") val endDate: Long,
    @SerializedName("booth_number") val boothNumber: String,
    @SerializedName("location") val location: Location,
    @SerializedName("claim_code") val claimCode: String?,
    @SerializedName("title") val name: String? = null,
    val id: Long? = null,
    @SerializedName("raffle_type") val raffleType: String?,
    @SerializedName("event_id") val eventId: Long? = null,
)
