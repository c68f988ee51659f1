/*
 * Declares the QR code screen's view contract; the interface-level SkipStrategy applies to every
 * method without its own annotation, while showQrCode and updateCode keep only their latest call
 * for replay.
 */
package com.elnefen.app.ui.qrcode

import android.graphics.Bitmap

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView

@StateStrategyType(SkipStrategy::class)
interface QrCodeView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQrCode(qrBitmap: Bitmap?)

    fun initViews(code: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCode(newCode: String)

    fun showEditCodeScanFragment(raffleId: Long)
}
