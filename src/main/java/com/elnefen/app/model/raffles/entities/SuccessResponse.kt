/*
 * Bare response body reporting only whether a request succeeded.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success") val success: Boolean = false
)
