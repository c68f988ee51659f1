/*
 * Supplies Moxy with a new EditProfileView$$State instance each time a view state is requested for
 * EditProfilePresenter.
 */
package com.elnefen.app.ui.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.elnefen.app.ui.profile.view.`EditProfileView$$State`

// Moxy finds this provider by its generated name
open class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `EditProfileView$$State`()
    }
}
