/*
 * Lists the calls a presenter makes on the edit-profile view beyond BaseView: showing user data,
 * toggling field errors, the save button and loading, and update outcomes.
 */
package com.elnefen.app.ui.profile.view

import com.elnefen.app.base.BaseView
import com.elnefen.app.ui.profile.viewmodel.UserViewModel

interface EditProfileView: BaseView {

    fun updateUser(viewModel: UserViewModel)
    fun hideEmailError()
    fun showEmailError()
    fun hideFirstNameError()
    fun showFirstNameError()
    fun hideLastNameError()
    fun showLastNameError()
    fun enableSaveButton()
    fun disableSaveButton()
    fun showLoading()
    fun hideLoading()
    fun showUpdateUserError()
    fun showUpdateSuccess()

}
