/*
 * Contract that every screen view offers on top of MvpView: showing and hiding progress, and
 * displaying an error message.
 */
package com.elnefen.app.base

import com.arellomobile.mvp.MvpView

interface BaseView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
}
