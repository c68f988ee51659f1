/*
 * Lists the UI operations the ongoing raffles presenter issues, and scrollToTop has an empty
 * default body so an implementing view can leave it out.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface OngoingRafflesView : BaseView {

    fun updateDataSource(items: List<Group>)

    fun showEmptyView()

    fun navigateRaffleDetail(id: Long)

    fun showSwipeRefreshProgress()

    fun hideSwipeRefreshProgress()

    fun scrollToTop() {}

}
