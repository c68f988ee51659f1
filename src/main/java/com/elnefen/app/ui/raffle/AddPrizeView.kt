/*
 * Declares the add-prize screen's view contract, extending BaseView with image, field-error, toast
 * and close calls; close defaults its prize to null when called without one.
 */
package com.elnefen.app.ui.raffle

import android.graphics.Bitmap
import android.support.annotation.StringRes

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel

interface AddPrizeView : BaseView {
    fun initViews(buttonText: String)
    fun setImageFromUrl(imageUrl: String)
    fun setImageFromBitmap(bitmap: Bitmap)
    fun close(prizeNetworkModel: PrizeNetworkModel? = null)
    fun focusValueWithError(error: String)
    fun focusTitleWithError(error: String)
    fun showToast(@StringRes messageRes: Int)
}
