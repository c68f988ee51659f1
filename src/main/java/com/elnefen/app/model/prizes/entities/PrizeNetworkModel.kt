/*
 * Serializable prize data class marked deprecated in favour of PendingPrizeApiRequest; the bitmap
 * field is transient, so Java serialization skips it.
 */
package com.elnefen.app.model.prizes.entities

import android.graphics.Bitmap

import java.io.Serializable

@Deprecated(message = "Legacy network model", replaceWith = ReplaceWith("PendingPrizeApiRequest"))
data class PrizeNetworkModel(
        val title: String,
        val value: Double,
        val photo_data: String?,
        @Transient val bitmap: Bitmap? = null,
        val id: Long,
        val description: String = ""
) : Serializable {
}
