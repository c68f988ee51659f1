/*
 * Gson body that sends a code and an optional ticket count, which defaults to null.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class JoinRaffleApiRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("tickets")
    val tickets: Int? = null,

    )
