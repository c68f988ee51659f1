/*
 * Saves and reads the user mode as its string form under a single shared-preferences key.
 */
package com.elnefen.app.repository

import android.content.SharedPreferences

import com.elnefen.app.model.UserMode

class AppSettingsManager (private val sharedPreferences: SharedPreferences) {

    fun getCurrentUserMode(): UserMode {
        val savedMode = sharedPreferences.getString(KEY_USER_MODE, "")!!
        return UserMode.safeValueOf(savedMode)
    }

    fun setCurrentUserMode(mode: UserMode) {
        // apply updates memory at once and writes to disk in the background; the read side parses
        // the string back through safeValueOf.
        sharedPreferences.edit().putString(KEY_USER_MODE, mode.toString()).apply()
    }

    companion object {
        private const val KEY_USER_MODE: String = "user_mode"
    }
}
