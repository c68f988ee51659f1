/*
 * Defines the commands the ended-raffle presenter sends its screen: show a list of Groupie groups,
 * stop refreshing, or show the empty view, each queued with AddToEndStrategy.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface EndedMasterRaffleListView : BaseView {
    @StateStrategyType(AddToEndStrategy::class)
    fun showList(items: List<Group>)

    @StateStrategyType(AddToEndStrategy::class)
    fun stopRefresh()

    @StateStrategyType(AddToEndStrategy::class)
    fun showEmptyView()
}
