/*
 * Supplies the add-organization presenter's view state, returning a new AddOrganizationView state
 * object for each request.
 */
package com.elnefen.app.ui.organization

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddOrganizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddOrganizationView$$State`()
    }
}
