/*
 * Holds the contestant count, contestant photo URLs and missed-winner users, as read from the keys
 * named in each annotation.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.PhotoUrls

data class BusinessInfo(
    @SerializedName("contestant_count")
    val contestantCount: Int = 0,
    @SerializedName("contestant_image_urls")
    val contestantImageUrls: List<PhotoUrls>,
    @SerializedName("missed_winners")
    val missedWinners: List<UserDto> = listOf()
)
