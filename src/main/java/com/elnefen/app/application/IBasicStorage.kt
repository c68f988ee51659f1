/*
 * Lists the persisted session values that BasicStorage provides, each as a save method paired with
 * a getter or property. saveClientInfo's email defaults to null, so callers may store only a
 * client id, which then reads back with an empty email.
 */
package com.elnefen.app.application

interface IBasicStorage {
    fun saveFirebaseToken(token: String)
    fun getFirebaseToken(): String?

    fun fcmTokenSent(value: Boolean)
    fun isFcmTokenSent(): Boolean

    fun saveOrgId(id: Long)
    val orgId: Long

    fun saveQrCode(qrCode: String)
    val qrCode: String

    fun saveClientInfo(id: Long, email: String? = null)
    val clientInfo: Pair<Long, String>

    fun guestSession(guestSession: Boolean)
    fun isGuestSession(): Boolean

    fun authBySocials(value: Boolean)
    fun isAuthBySocials(): Boolean

    val serverUrl: String
}
