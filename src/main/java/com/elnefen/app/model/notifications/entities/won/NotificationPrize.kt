/*
 * Gson fills this prize record from JSON: a title, a numeric value, the raffle it belongs to and
 * optional photo URLs.
 */
package com.elnefen.app.model.notifications.entities.won

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.PhotoUrls
import com.elnefen.app.model.map.entities.RaffleDto

class NotificationPrize(
    @SerializedName("id") var id: Long,
    @SerializedName("photo_urls") val photoUrls: PhotoUrls?,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Double,
    @SerializedName("raffle") val raffleDto: RaffleDto
)
