/*
 * Builds an admin raffle-creation body from flat arguments. Most arguments are plain constructor
 * parameters rather than properties, so they are not stored as fields. The init block instead
 * nests them into organization, user and raffle objects. Only fields reach the serialized output,
 * so only those nested objects and the annotated properties are sent.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.prizes.entities.PendingPrizeApiRequest

class CreateRaffleAdminRequest(
    @SerializedName("prizes")
    val prizes: List<PendingPrizeApiRequest>,
    organizationTitle: String,
    email: String? = null,
    startDate: Long,
    endDate: Long,
    lat: Double,
    lon: Double,
    title: String,
    boothNumber: String,
    claimCode: String?,
    @SerializedName("raffle_type")
    val raffleType: String? = null,
    @SerializedName("event_id")
    val eventId: Long? = null,
    @SerializedName("qr_code")
    val qrCode: String?,
    @SerializedName("stripe_token")
    val stripeToken: String = "tok_amex",
    @SerializedName("prize_ids")
    val prizesIds: List<Long>? = null
) {
    /**
     * Wraps the organization title, which copyWithFreshIds later reads back through its title.
     */
    val organization = OrganizationNetworkModel(organizationTitle)
    /**
     * Null when no email is given, so no user object is built.
     */
    val user = email?.let { UserNetworkModel(it) }
    /**
     * Always sets claimCode to null for name and id, and repeats raffleType and eventId from the
     * properties above.
     */
    val raffle = RaffleNetwork(
        startDate,
        endDate,
        boothNumber,
        Location(lat, lon, title),
        claimCode,
        name = null,
        id = null,
        raffleType = raffleType,
        eventId = eventId
    )


    /**
     * Rebuilds the request by reading each flat value back out of the nested objects. The prizes
     * list is passed on as the same reference. Only prizesIds changes, taking the set's elements
     * in its iteration order, so the ids hold no duplicates.
     */
    fun copyWithFreshIds(ids: Set<Long>): CreateRaffleAdminRequest {
        return CreateRaffleAdminRequest(
            prizes = prizes,
            organizationTitle = organization.title,
            email = user?.email,
            startDate = raffle.startDate,
            endDate = raffle.endDate,
            lat = raffle.location.lat,
            lon = raffle.location.lon,
            title = raffle.location.title,
            boothNumber = raffle.boothNumber,
            claimCode = raffle.claimCode,
            raffleType = raffle.raffleType,
            eventId = raffle.eventId,
            qrCode = qrCode,
            stripeToken = stripeToken,
            prizesIds = ids.toList()
        )
    }
}
