/*
 * Request body for sign-up, where Gson writes the snake_case keys first_name and last_name, and
 * code may be null.
 */
package com.elnefen.app.model.onboarding.entities.dto

import com.google.gson.annotations.SerializedName

data class SignUpDto(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("code")
        val code: String?
)
