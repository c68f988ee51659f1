/*
 * Builds the account screen's view model from a user DTO by working out the displayed text and the
 * visibility of each section. The guest role, the user's organization, team and role, and whether
 * sign-in went through social accounts decide which sections show.
 */
package com.elnefen.app.ui.account

import android.view.View
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.account.entities.UserRole

import javax.inject.Inject

class UserViewModelMapper @Inject constructor(private val basicStorage: IBasicStorage) {
    fun toViewModel(user: UserDto): AccountViewModel {
        with(user) {
            // Each part is capitalized and a missing part becomes empty, so first name "anna" with
            // no last name gives "Anna " with a trailing space.
            val fullName = "${firstName?.capitalize() ?: ""} ${lastName?.capitalize() ?: ""}"
            // A null role falls back to the guest name.
            val role = UserRole.safeValueOf(role ?: UserRole.GUEST.name)
            val isGuest = role == UserRole.GUEST
            // Creating an organization shows only for non-guests without one, while switching
            // shows only for non-guests who have one.
            val createOrgVisibility = when {
                isGuest -> View.GONE
                organization != null -> View.GONE
                else -> View.VISIBLE
            }
            val switchVisibility = when {
                isGuest -> View.GONE
                organization != null -> View.VISIBLE
                else -> View.GONE
            }
            val signupVisibility = if (isGuest) View.VISIBLE else View.GONE
            val email = if (isGuest) "" else email ?: ""
            // The when has no else branch, so a new UserRole value must be handled here before
            // this compiles.
            val adminVisibility = when (role) {
                UserRole.GUEST, UserRole.USER, UserRole.MASTER -> View.GONE
                UserRole.ADMIN -> View.VISIBLE
            }
            val masterVisibility = if (team != null) View.VISIBLE else View.GONE
            // Editing is hidden for guests and for users who signed in through social accounts.
            val editVisibility = if (isGuest || basicStorage.isAuthBySocials()) View.GONE else View.VISIBLE

            return AccountViewModel(photoUrls?.medium,
                fullName,
                email,
                editVisibility,
                signupVisibility,
                adminVisibility,
                masterVisibility,
                team,
                isGuest,
                createOrgVisibility,
                switchVisibility)
        }
    }
}
