/*
 * Describes a user account parsed by Gson, nesting the user's organization, photo URLs and team;
 * all fields except id are nullable, so a missing JSON key leaves them null.
 */
package com.elnefen.app.model.account.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.map.entities.PhotoUrls

data class UserDto(
        @SerializedName("signup_type")
        val signupType: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("entries_count")
        val entriesCount: Long?,

        @SerializedName("first_name")
        val firstName: String?,

        @SerializedName("id")
        val id: Long,

        @SerializedName("last_name")
        val lastName: String?,

        @SerializedName("lat")
        val lat: Double?,

        @SerializedName("lon")
        val lon: Double?,

        @SerializedName("organization")
        val organization: OrganizationDto?,

        @SerializedName("photo_urls")
        val photoUrls: PhotoUrls?,

        @SerializedName("referral_code")
        val referralCode: String?,

        @SerializedName("unread_notifications")
        val unreadNotifications: Long?,
        @SerializedName("tickets")
        val tickets: Int?,
        @SerializedName("role")
        val role: String?,
        @SerializedName("team")
        val team: TeamDto?

) {
        /**
         * Joins the first name with the last name's initial and a period, e.g. "Anna" and "Smith"
         * give "Anna S."; a null or empty last name gives "Anna .".
         */
        val displayName get() = "$firstName ${lastName?.firstOrNull() ?: ""}."
}
