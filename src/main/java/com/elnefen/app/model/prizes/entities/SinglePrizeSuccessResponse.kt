/*
 * Response body holding a success flag and an optional prize, mapped to JSON keys through Gson's
 * SerializedName.
 */
package com.elnefen.app.model.prizes.entities

import com.google.gson.annotations.SerializedName

data class SinglePrizeSuccessResponse(
        @SerializedName("success") val success: Boolean = false,
        @SerializedName("prize") val prize: PrizeApiEntity? = null
)
