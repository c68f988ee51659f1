/*
 * Request body that sends a claim string under the JSON key "claim_code".
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName

data class ClaimRaffleRequest(@SerializedName("claim_code")val code: String)
