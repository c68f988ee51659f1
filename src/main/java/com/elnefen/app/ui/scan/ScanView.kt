/*
 * Declares the commands a presenter can send to the scan screen: pausing and resuming scanning,
 * raffle details, errors and dialogs. Each is queued and delivered once, and sendAnalytics
 * defaults to doing nothing.
 */
package com.elnefen.app.ui.scan

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.utils.Analytics

@StateStrategyType(OneExecutionStateStrategy::class)
interface ScanView : BaseView {

    fun stopScan()

    fun resumeScan()

    fun showPlayerRaffleDetails(raffleId: Long)

    fun showBusinessRaffleDetails(raffleId: Long)

    fun showScanError(message: String)

    fun showManualInputDialog()

    fun codeChanged()

    fun showClaimDialog(qrCode: String)

    fun showTicketPickerDialog()

    fun showRedeemResult(message: String)

    fun sendAnalytics(state: Analytics.LifeCycleState) {}
}
