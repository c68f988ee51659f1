/*
 * Gson model that pairs the serialized "raffles" list with an exposed type string and a constant
 * TAG.
 */
package com.elnefen.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.RaffleDto

data class RaffleListEntity(
    @SerializedName("raffles") val raffles: List<RaffleDto>,
    @Expose val type: String
) {
    companion object {
        const val TAG = "RaffleListEntity"
    }
}
