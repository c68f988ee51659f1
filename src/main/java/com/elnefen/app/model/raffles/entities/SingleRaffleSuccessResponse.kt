/*
 * Response body for one raffle; raffle stays null unless the JSON supplies it.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class SingleRaffleSuccessResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("raffle") val raffle: RaffleApiEntity? = null
)
