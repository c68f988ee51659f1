/*
 * Lets callers ask the tab screen to select its stored tab.
 */
package com.elnefen.app.ui.raffle.business.admin

import com.elnefen.app.base.BaseView

interface AdminRafflesTabView : BaseView {
    fun selectTab()
}
