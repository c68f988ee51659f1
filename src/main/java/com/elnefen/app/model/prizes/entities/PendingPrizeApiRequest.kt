/*
 * Prize data sent to the API, serialized by Gson with photoData under "photo_data".
 * fromNetworkModel copies the title, description, value and photo fields from a PrizeNetworkModel.
 */
package com.elnefen.app.model.prizes.entities

import com.google.gson.annotations.SerializedName

data class PendingPrizeApiRequest(
        val title: String,
        val description: String,
        val value: Double,
        @SerializedName("photo_data") val photoData: String?
) {
    companion object {
        fun fromNetworkModel(model: PrizeNetworkModel): PendingPrizeApiRequest = PendingPrizeApiRequest(
                title = model.title,
                description = model.description,
                value = model.value,
                photoData = model.photo_data
        )
    }
}
