/*
 * Declares the map screen's view contract for markers, raffle lists, location and raffle
 * navigation. `MapView$$State` implements it and passes every call on to the attached views.
 */
package com.elnefen.app.ui.main.map

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.ui.main.map.recycler.MapRaffleItem
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.utils.Analytics
import com.xwray.groupie.Group

/**
 * SkipStrategy on the interface covers every method declared here, so none of these calls is kept
 * for a view that attaches later.
 */
@StateStrategyType(SkipStrategy::class)
interface MapView : BaseView {

    override fun hideProgress() {}

    fun showEmptyListState()
    fun showRafflesList(rafflesGroup: List<Group>)

    fun sendAnalytics(state: Analytics.PermissionState) {}
    override fun showProgress() {}
    fun showRaffles(raffles: List<MapRaffleItem>)
    fun checkThenShowRaffle(raffleId: Long, isWon: Boolean)
    fun showLocationNotGranted()
    fun enableLocationTracking()
    fun moveToLocation(lat: Double, lng: Double)
    fun showOrganizationRaffles(orgRaffles: List<PlayerRaffleItemViewModel>)
    fun showRecentlyWinner(recentlyWin: List<PlayerRaffleItemViewModel>)
    fun showRaffle(raffleId: Long)
}
