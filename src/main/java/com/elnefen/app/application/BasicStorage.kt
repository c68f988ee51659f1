/*
 * Keeps session values as key-value pairs in SharedPreferenceStorage: the FCM token and its sent
 * flag, organization id and QR code, client id and email, guest and social-login flags, and the
 * server URL. Readers fall back to fixed defaults when a key is missing: an empty QR code, (-1,
 * "empty") for client info, and DEBUG_URL for the server. clear wipes everything except the FCM
 * token and the server URL, then destroys the default Paper book. The init block rewrites the
 * server URL, so a fresh instance always starts out reading RELEASE_URL.
 */
package com.elnefen.app.application

import com.elnefen.app.base.StorageClearInterface
import com.elnefen.app.model.SharedPreferenceStorage

import io.paperdb.Paper

class BasicStorage(private val keyValueStorage: SharedPreferenceStorage) : IBasicStorage, StorageClearInterface {

    companion object {
        private const val SERVER_URL = "SERVER_URL"
        private const val RELEASE_URL = "https://api.prizedraw.example/"
        private const val STAGING_URL = "https://staging.prizedraw.example/"
        private const val DEBUG_URL = "https://dev.prizedraw.example/"
        private const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        private const val FIREBASE_TOKEN_SENT = "FIREBASE_TOKEN_SENT"
        private const val ORGANIZATION_ID = "ORGANIZATION_ID"
        private const val ORGANIZATION_QR_CODE = "ORGANIZATION_QR_CODE"
        private const val GUEST_SESSION = "GUEST_SESSION"
        private const val CLIENT_INFO = "CLIENT_INFO"
        private const val AUTH_BY_SOCIALS = "AUTH_BY_SOCIALS"
    }

    init {
        // Runs on every construction, so any stored URL is replaced by RELEASE_URL. The DEBUG_URL
        // fallback in serverUrl applies only when the key is absent.
        saveServerUrl(RELEASE_URL)
    }

    /**
     * The token and URL must be read before keyValueStorage.clear() runs, because that call
     * removes them too.
     */
    override fun clear() {
        val token = getFirebaseToken()
        val url = serverUrl

        keyValueStorage.clear()
        // A null token is not written back, so after clear getFirebaseToken still returns null.
        token?.let { saveFirebaseToken(it) }
        saveServerUrl(url)
        Paper.book().destroy()
    }

    override fun saveFirebaseToken(token: String) {
        keyValueStorage.setValue(FIREBASE_TOKEN, token)
    }

    override fun getFirebaseToken(): String? {
        return keyValueStorage.getValue(FIREBASE_TOKEN)
    }

    override fun fcmTokenSent(value: Boolean) {
        keyValueStorage.setBooleanValue(FIREBASE_TOKEN_SENT, value)
    }

    override fun isFcmTokenSent(): Boolean {
        return keyValueStorage.getBooleanValue(FIREBASE_TOKEN_SENT)
    }

    override fun saveOrgId(id: Long) {
        keyValueStorage.setLongValue(ORGANIZATION_ID, id)
    }

    override val orgId: Long get() {
        return keyValueStorage.getLongValue(ORGANIZATION_ID)
    }

    override fun saveQrCode(qrCode: String) {
        keyValueStorage.setValue(ORGANIZATION_QR_CODE, qrCode)
    }

    override val qrCode: String get() {
        return keyValueStorage.getValue(ORGANIZATION_QR_CODE) ?: ""
    }

    override fun saveClientInfo(id: Long, email: String?) {
        keyValueStorage.setValue(CLIENT_INFO, "$id:${email
                ?: ""}")
    }

    override val clientInfo: Pair<Long, String> get() {
        val info = keyValueStorage.getValue(CLIENT_INFO)?.split(":") ?: listOf("-1", "empty")
        return info[0].toLong() to info[1]
    }

    override val serverUrl: String get() {
        // DEBUG_URL is returned only while the key is absent. Both init and clear write a URL, so
        // this fallback is normally not reached.
        return keyValueStorage.getValue(SERVER_URL) ?: DEBUG_URL
    }

    override fun guestSession(guestSession: Boolean) {
        keyValueStorage.setBooleanValue(GUEST_SESSION, guestSession)
    }

    override fun isGuestSession(): Boolean {
        return keyValueStorage.getBooleanValue(GUEST_SESSION)
    }

    override fun authBySocials(value: Boolean) {
        keyValueStorage.setBooleanValue(AUTH_BY_SOCIALS, value)
    }

    override fun isAuthBySocials(): Boolean {
        return keyValueStorage.getBooleanValue(AUTH_BY_SOCIALS)
    }

    private fun saveServerUrl(serverUrl: String) {
        keyValueStorage.setValue(SERVER_URL, serverUrl)
    }
}
