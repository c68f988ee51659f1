/*
 * Gson request body carrying a single email under the key email.
 */
package com.elnefen.app.network.request

import com.google.gson.annotations.SerializedName

data class UserInviteRequest(
    @SerializedName("email")
    val email: String
)
