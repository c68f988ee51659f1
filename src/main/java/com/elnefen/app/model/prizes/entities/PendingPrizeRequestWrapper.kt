/*
 * Nests a pending prize request under the "prize" key.
 */
package com.elnefen.app.model.prizes.entities

import com.google.gson.annotations.SerializedName

data class PendingPrizeRequestWrapper(
        @SerializedName("prize") val prize: PendingPrizeApiRequest
)
