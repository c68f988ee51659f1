/*
 * Commands the presenter sends to the screen. The progress calls default to no-ops, so
 * implementers may skip them.
 */
package com.elnefen.app.ui.raffle.business.list.active

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface ActiveRaffleListView : BaseView {
    fun showList(items: List<Group>)

    fun showEmptyView()

    fun stopRefresh()

    override fun showProgress() {}

    override fun hideProgress() {}
}
