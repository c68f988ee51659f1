/*
 * Declares the screen operations a notifications presenter can call: render item lists, toggle an
 * empty state and progress indicators, and open raffle details by id, all under SkipStrategy.
 */
package com.elnefen.app.ui.notifications

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView

@StateStrategyType(SkipStrategy::class)
interface NotificationsView : BaseView {

    fun show(notifications: List<ItemView<NotificationDto>>)

    fun showEmptyScreen(showEmptyState: Boolean)

    fun fetchDataOnSwipe()

    fun showRaffleDetails(id: Long)

    fun showWinRaffleDetails(id: Long)

    fun showPrProgress()

    fun hidePrProgress()

}
