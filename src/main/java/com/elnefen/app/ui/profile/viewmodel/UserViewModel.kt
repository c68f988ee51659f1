/*
 * Immutable user data passed to updateUser; only avatarUrl may be null.
 */
package com.elnefen.app.ui.profile.viewmodel

data class UserViewModel(val firstName: String, val lastName: String, val email: String, val avatarUrl: String?)
