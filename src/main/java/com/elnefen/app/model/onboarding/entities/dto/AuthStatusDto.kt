/*
 * Gson maps the auth reply and renames is_signed_up to signUpStatus, while token and message may
 * be null.
 */
package com.elnefen.app.model.onboarding.entities.dto

import com.google.gson.annotations.SerializedName

class AuthStatusDto(
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("token")
        val token: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("is_signed_up")
        val signUpStatus: Boolean = false,
)
