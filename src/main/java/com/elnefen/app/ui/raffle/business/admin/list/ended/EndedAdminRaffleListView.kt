/*
 * Operations the presenter calls on the ended raffle list screen, beyond those BaseView provides.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

interface EndedAdminRaffleListView : BaseView {
    fun showList(items: List<Group>)
    fun stopRefresh()
    fun showEmptyView()
}
