/*
 * Holds the account screen's data; the Int fields hold android View visibility constants, as set
 * by UserViewModelMapper.
 */
package com.elnefen.app.ui.account

import com.elnefen.app.model.account.entities.TeamDto

data class AccountViewModel(
    val photoUrl: String?,
    val fullName: String,
    val email: String,
    val editVisibility: Int,
    val signupVisibility: Int,
    val adminVisibility: Int,
    val masterVisibility: Int,
    val team: TeamDto?,
    val isGuest: Boolean,
    val createOrgVisibility: Int,
    val switchVisibility: Int
)
