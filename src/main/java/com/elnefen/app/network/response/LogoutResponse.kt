package com.elnefen.app.network.response

import com.google.gson.annotations.SerializedName

/**
 * Logout response model.
 */
data class LogoutResponse(
    @SerializedName("success") val success: Boolean
)
