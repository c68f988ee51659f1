/*
 * With no SerializedName here, Gson uses the property names email and password as keys.
 */
package com.elnefen.app.model.onboarding.entities.dto

data class LoginDto(
        val email: String,
        val password: String
)
