/*
 * Declares the calls a presenter makes on the raffle-creation screen to push data, validation
 * errors and visibility changes to it. AddRaffleMainView$$State implements this same contract, and
 * it queues each call and forwards it to the attached screens.
 */
package com.elnefen.app.ui.raffle

import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.events.entities.EventDto
import com.elnefen.app.ui.create.PrizeItem
import com.elnefen.app.ui.create.RaffleViewModel
import com.elnefen.app.utils.Analytics

interface AddRaffleMainView: BaseView {
    fun requestLocation(latLng: LatLng)
    fun showRaffle(viewModel: RaffleViewModel)
    fun updateAddress(fullAddress: String)
    fun addOrganizationInfo(orgText: String,qrCode: String?)
    fun showNewQrCode(newQrCode: String)
    fun successfulAdminRaffleCreation()
    fun setToolbarTitle(title: String)
    fun updatePrizeItems(items: List<PrizeItem>)
    fun scrollToBottom()
    fun showTime(pair: Pair<String, String>)
    fun finish()
    fun setupAdminVisibility(isAdminUser: Boolean)
    fun focusEndDateWithError(error: String)
    fun focusAddPrizeWithError(error: String)
    fun focusOrganizationWithError(error: String)
    fun showToast(message: String)
    fun showShareRaffleDialog()
    /**
     * These last four members have empty default bodies, so an implementing screen may leave them
     * out. The state class still queues them and forwards them.
     */
    fun sendAnalytics(state: Analytics.PermissionState) {}
    fun sendAnalytics(state: Analytics.LifeCycleState) {}
    fun setupEventSelector(list: List<EventDto>) {}
    fun setupTeamMasterVisibility(isMasterUser: Boolean) {}
}
