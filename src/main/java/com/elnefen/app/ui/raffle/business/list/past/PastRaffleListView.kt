/*
 * Declares the screen calls a presenter makes to show past raffles, on top of the BaseView calls.
 */
package com.elnefen.app.ui.raffle.business.list.past

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface PastRaffleListView : BaseView {

    fun showEmptyView()

    fun stopRefresh()

    fun showList(items: List<Group>)
}
