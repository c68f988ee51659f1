/*
 * Contract for saving and reading the auth token and logged-in flag.
 */
package com.elnefen.app.model.user

interface IAuthStorage {
    fun getToken(): String?
    fun saveToken(token: String?)
    fun isLogged(): Boolean
    fun saveLoggedStatus(isLogged: Boolean)
}
