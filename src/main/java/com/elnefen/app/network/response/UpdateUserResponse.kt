package com.elnefen.app.network.response

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.account.entities.UserDto

/**
 * Update user details response model.
 */
data class UpdateUserResponse constructor(
    @SerializedName("success") val success: Boolean,
    @SerializedName("user") val user: UserDto
)
