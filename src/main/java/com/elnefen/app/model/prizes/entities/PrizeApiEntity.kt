/*
 * Gson shape of one prize as the API returns it. Nullable fields may be missing from the reply.
 * The selected winner, with its expiry, and the confirmed winner, with its time, are separate
 * keys.
 */
package com.elnefen.app.model.prizes.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.PhotoUrls

data class PrizeApiEntity(
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Long,
        @SerializedName("photo_urls") val photoUrls: PhotoUrls?,
        @SerializedName("title") val title: String,
        @SerializedName("value") val value: Double,
        @SerializedName("selected_winner") val selectedWinner: UserDto?,
        @SerializedName("confirmed_winner") var winner: UserDto?,
        @SerializedName("selected_winner_expiry") val selectedWinnerExpiry: Long?,
        @SerializedName("confirmed_winner_at") val confirmedWinnerAt: Long?
)
