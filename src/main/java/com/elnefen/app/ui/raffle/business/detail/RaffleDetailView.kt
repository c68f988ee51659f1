/*
 * Operations a presenter calls to drive a raffle detail screen, added to those RaffleDetailView
 * inherits from BaseView.
 */
package com.elnefen.app.ui.raffle.business.detail

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.account.entities.UserDto

interface RaffleDetailView : BaseView {
    fun showRaffle(viewModel: RaffleDetailViewModel)
    fun updateProgress(progress: Pair<String, Float>)
    fun showRequestDialog(businessEmail: String)
    fun showPlayerDataSent()
    fun updateParticipants(userList: List<UserDto>)
    fun showWinner()
    fun showShareRaffleDialog()
    /**
     * The empty default body means implementations need not override it.
     */
    fun sendAnalytics(viewModel: RaffleDetailViewModel) {}
}
