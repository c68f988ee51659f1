/*
 * Keeps the auth token and logged-in flag in SharedPreferenceStorage under the keys "token" and
 * "is_logged", and serves as both the auth-storage contract and the clear hook.
 */
package com.elnefen.app.model.user

import com.elnefen.app.base.StorageClearInterface
import com.elnefen.app.model.SharedPreferenceStorage

class AuthStorage(private val storage: SharedPreferenceStorage) : IAuthStorage, StorageClearInterface {

    private val tokenKey = "token"
    private val isLoggedKey = "is_logged"

    override fun getToken(): String? {
        return storage.getValue(tokenKey)
    }

    override fun saveToken(token: String?) {
        storage.setValue(tokenKey, token)
    }

    override fun isLogged(): Boolean {
        return storage.getBooleanValue(isLoggedKey)
    }

    override fun saveLoggedStatus(isLogged: Boolean) {
        storage.setBooleanValue(isLoggedKey, isLogged)
    }

    /**
     * Forwards to storage.clear() without naming either key, so what gets removed is up to
     * SharedPreferenceStorage.
     */
    override fun clear() {
        storage.clear()
    }
}
