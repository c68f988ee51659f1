/*
 * Response body listing the users taking part in a raffle, mapped from the users key; success
 * defaults to false.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.account.entities.UserDto

data class RafflesParticipantListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("users") val userList: List<UserDto> = emptyList()
)
