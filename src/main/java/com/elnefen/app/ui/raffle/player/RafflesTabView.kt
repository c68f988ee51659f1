/*
 * Lets a presenter ask the raffles tab screen to select its tab.
 */
package com.elnefen.app.ui.raffle.player

import com.elnefen.app.base.BaseView

interface RafflesTabView : BaseView {
    fun selectTab()
}
