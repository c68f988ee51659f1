/*
 * Adds tab selection to the base view contract for this tab screen.
 */
package com.elnefen.app.ui.raffle.business.master

import com.elnefen.app.base.BaseView

interface MasterRafflesTabView : BaseView
{
	fun selectTab()
}
