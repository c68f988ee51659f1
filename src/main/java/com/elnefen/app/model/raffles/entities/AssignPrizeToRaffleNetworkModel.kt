/*
 * Request body that sends one raffle id under the JSON key "raffle_id".
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class AssignPrizeToRaffleNetworkModel(
    @SerializedName("raffle_id") val raffle_id: Long
)
