/*
 * Supplies Moxy with a QrCodeView$$State to record view commands for QrCodePresenter.
 */
package com.elnefen.app.ui.qrcode

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QrCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `QrCodeView$$State`()
}
