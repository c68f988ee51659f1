/*
 * The commands the raffle tab presenter sends to its view. The progress calls default to doing
 * nothing.
 */
package com.elnefen.app.ui.raffle.business.list

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.OrganizationDto

interface RaffleTabView : BaseView {
  override fun showProgress() {}
  override fun hideProgress() {}
  fun showOrganizationInfo(org: OrganizationDto)
  fun showStatistics()
}
