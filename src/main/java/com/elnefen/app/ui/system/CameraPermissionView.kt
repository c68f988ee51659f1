/*
 * Contract the presenter uses to move on to scanning, on top of BaseView's progress and error
 * calls.
 */
package com.elnefen.app.ui.system

import com.elnefen.app.base.BaseView

interface CameraPermissionView : BaseView {

    fun showScanScreen()
}
