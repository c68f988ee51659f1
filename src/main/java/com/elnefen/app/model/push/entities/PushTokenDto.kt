/*
 * Plain data holder pairing a push token with its type string.
 */
package com.elnefen.app.model.push.entities

data class PushTokenDto(
    val type: String,
    val token: String
)
