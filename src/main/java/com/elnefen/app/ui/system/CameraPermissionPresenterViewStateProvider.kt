/*
 * Gives the presenter library a new CameraPermissionView$$State, which becomes the presenter's
 * viewState and records commands for the views.
 */
package com.elnefen.app.ui.system

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CameraPermissionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CameraPermissionView$$State`()
}
