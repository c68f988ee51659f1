/*
 * Screen contract the raffle list presenter drives: show items, show an empty state, stop
 * refreshing.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface OngoingAdminRaffleListView : BaseView {

    fun showList(items: List<Group>)

    fun showEmptyView()

    fun stopRefresh()

}
