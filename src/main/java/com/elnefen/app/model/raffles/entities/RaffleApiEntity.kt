/*
 * Gson model of one raffle as the server sends it. It covers distance, dates, the user's entries
 * and their expiry, prizes, the confirmed and missed winners, type, active flag and business info,
 * linked to its organization, location and optional QR code. Absent numeric data is marked by
 * sentinel defaults rather than nulls, so readers must compare against those values before using a
 * field.
 */
package com.elnefen.app.model.raffles.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.map.entities.QrCode
import com.elnefen.app.model.prizes.entities.PrizeApiEntity

/**
 * Long.MIN_VALUE in the date, countdown, entry and expiry fields, and Double.MIN_VALUE in
 * distance, are the no-value defaults, as the my_entries note says. totalEntries defaults to 0 and
 * the lists to empty instead. winner is the only var, so it can be reassigned after parsing.
 * location, organization, state and bizInfo have no default and must always be supplied.
 */
data class RaffleApiEntity(
    @SerializedName("distance")
    val distance: Double = Double.MIN_VALUE,
    @SerializedName("end_date")
    val endDate: Long = Long.MIN_VALUE,
    @SerializedName("id")
    val id: Long,
    @SerializedName("location")
    val location: Location,
    //MIN_VALUE means we don't have that info
    @SerializedName("my_entries")
    val myEntries: Long = Long.MIN_VALUE,
    @SerializedName("organization")
    val organization: OrganizationDto,
    @SerializedName("prizes")
    val prizes: List<PrizeApiEntity> = emptyList(),
    @SerializedName("qr_code")
    val qrCode: QrCode?,
    @SerializedName("start_date")
    val startDate: Long = Long.MIN_VALUE,
    @SerializedName("state")
    val state: String,
    @SerializedName("time_until_draw")
    val timeUntilDraw: Long = Long.MIN_VALUE,
    @SerializedName("total_entries")
    val totalEntries: Long = 0,
    @SerializedName("booth_number")
    val boothNumber: String? = null,
    @SerializedName("confirmed_winner")
    var winner: UserDto?,
    @SerializedName("my_entry_expiry")
    val myEntryExpiry: Long = Long.MIN_VALUE,
    /**
     * Timestamp of when last winner was confirmed
     */
    @SerializedName("confirmed_winner_at")
    val confirmedWinnerAt: Long = Long.MIN_VALUE,
    @SerializedName("missed_winners")
    val missedWinners: List<UserDto> = emptyList(),
    @SerializedName("raffle_type")
    val raffleType: String?,
    @SerializedName("is_active")
    val activated: Boolean = true,
    @SerializedName("business_info")
    val bizInfo: BusinessInfo,
    @SerializedName("redeemed_at")
    val redeemedAt: Long = Long.MIN_VALUE) {
    companion object {
        /**
         * A -1 constant that callers can compare against id; nothing in this class sets id to it.
         */
        const val INVALID_ID = -1L
    }
}
