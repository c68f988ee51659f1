/*
 * Supplies the scan presenter with a new `ScanView$$State` each time a view state is requested.
 */
package com.elnefen.app.ui.scan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScanView$$State`()
}
