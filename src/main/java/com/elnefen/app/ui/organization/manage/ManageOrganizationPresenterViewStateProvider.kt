/*
 * Supplies the presenter's view state by building a new ManageOrganizationView$$State on each
 * getViewState call.
 */
package com.elnefen.app.ui.organization.manage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ManageOrganizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ManageOrganizationView$$State`()
    }
}
