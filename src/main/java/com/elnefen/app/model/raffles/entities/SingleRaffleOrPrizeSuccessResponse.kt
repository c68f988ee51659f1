/*
 * Response body that may carry a raffle, a prize, both or neither, so callers check each nullable
 * field.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.prizes.entities.PrizeApiEntity

data class SingleRaffleOrPrizeSuccessResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("raffle") val raffle: RaffleApiEntity? = null,
    @SerializedName("prize") val prize: PrizeApiEntity? = null
)
