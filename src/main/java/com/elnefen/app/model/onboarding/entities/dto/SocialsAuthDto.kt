/*
 * Gson keys follow the property names, hence the snake_case access_token, and code defaults to
 * null.
 */
package com.elnefen.app.model.onboarding.entities.dto

data class SocialsAuthDto(
        val access_token: String,
        val code: String? = null
)
