/*
 * Declares what the prize list screen can be told to do: show items or an empty state, toggle
 * search, edit or create a prize, ask for permissions, and finish with a chosen prize.
 */
package com.elnefen.app.ui.prize.list

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel

interface PrizesView : BaseView {

    fun showItems(items: List<PrizeItem>, scrollTo: Int? = null)

    fun showEmptyView()

    fun hideEmptyView()

    fun showSearch()

    fun hideSearch()

    fun toggleEditAndCreate(prizeItem: PrizeItem? = null)

    fun requestExternalPermissionsAndShowDialog(prizeNetworkModel: PrizeNetworkModel?)

    fun finishWith(prizeNetworkModel: PrizeNetworkModel)

    fun closeEditMode()

}
