/*
 * Response body for a list of raffles; success defaults to false and the list to empty.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class RafflesListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("raffles") val raffleList: List<RaffleApiEntity> = emptyList()
)
