/*
 * Reply holding the prize list; success defaults to false and prizes to null.
 */
package com.elnefen.app.model.prizes.entities

import com.google.gson.annotations.SerializedName

data class PrizeListResponse(
  @SerializedName("success") val success: Boolean = false,
  @SerializedName("prizes") val prizes: List<PrizeApiEntity>? = null
)
