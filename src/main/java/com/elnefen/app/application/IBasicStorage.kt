package com.elnefen.app.application

interface IBasicStorage {
    fun saveFirebaseToken(token: String)
    fun getFirebaseToken(): String?

    fun fcmTokenSent(value: Boolean)
    fun isFcmTokenSent(): Boolean

    fun saveOrgId(id: Long)
    fun getOrgId(): Long

    fun saveQrCode(qrCode: String)
    fun getQrCode(): String

    /**
     * A null email is stored as an empty string.
     */
    fun saveClientInfo(id: Long, email: String? = null)
    fun getClientInfo(): Pair<Long, String>

    fun guestSession(guestSession: Boolean)
    fun isGuestSession(): Boolean

    fun authBySocials(value: Boolean)
    fun isAuthBySocials(): Boolean

    /**
     * Never null. Falls back to a fixed URL when none is stored.
     */
    fun getServerUrl(): String
}
