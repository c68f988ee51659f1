/*
 * Declares the screen commands the presenter issues: show items, show the empty state, and stop
 * the refresh indicator.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface OngoingMasterRaffleListView : BaseView {
    fun showList(items: List<Group>)
    fun showEmptyView()
    fun stopRefresh()
}
