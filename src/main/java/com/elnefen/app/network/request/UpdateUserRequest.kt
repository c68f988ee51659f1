/*
 * Gson request body for a user update, with snake_case keys and optional photo data.
 */
package com.elnefen.app.network.request

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("photo_data")
    val encodedBitmap: String?
)
