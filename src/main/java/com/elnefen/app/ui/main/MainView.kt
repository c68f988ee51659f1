/*
 * Contract for the main screen.
 */
package com.elnefen.app.ui.main

import com.elnefen.app.base.BaseView

interface MainView : BaseView {

    override fun hideProgress() {}

    fun setupMixpanelPushes() {}

    override fun showError(message: String) {}

    override fun showProgress() {}

    /**
     * The only member without a default body, so implementers must supply it.
     */
    fun showVersionIsNotEqualsDialog()
}
