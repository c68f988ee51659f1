/*
 * Data class wrapping one code string, so equality and copy go by that value.
 */
package com.elnefen.app.model.raffles.entities

data class QrCodeEditNetworkModel(
    val code: String,
)
