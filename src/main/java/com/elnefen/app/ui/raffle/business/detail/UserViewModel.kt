/*
 * Holds the winner's photos, display name and status text for the detail screen.
 */
package com.elnefen.app.ui.raffle.business.detail

import com.elnefen.app.model.map.entities.PhotoUrls

data class UserViewModel(
    val photoUrls: PhotoUrls?,
    val fullName: String,
    val status: String
)
