/*
 * Carries a guest's sign-up details, with Gson mapping the name fields to snake_case JSON keys.
 */
package com.elnefen.app.model.account.entities

import com.google.gson.annotations.SerializedName

data class GuestSignUpNetworkModel(
        val email: String,

        val password: String,

        @SerializedName("last_name")
        val lastName: String,

        @SerializedName("first_name")
        val firstName: String
)
