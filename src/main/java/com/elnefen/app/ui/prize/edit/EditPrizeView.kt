/*
 * Commands the edit-prize screen takes beyond BaseView's: field errors, save button state, success
 * notice.
 */
package com.elnefen.app.ui.prize.edit

import com.elnefen.app.base.BaseView

interface EditPrizeView : BaseView {

    fun hidePriceError()

    fun showPriceError()

    fun hideTitleError()

    fun showTitleError()

    fun enableSaveButton()

    fun disableSaveButton()

    fun showUpdateSuccess()
}
