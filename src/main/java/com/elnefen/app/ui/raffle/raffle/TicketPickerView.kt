/*
 * Declares the commands that a ticket picker screen accepts from its presenter.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView

/**
 * Methods without their own annotation are skipped, never queued for views that attach later.
 */
@StateStrategyType(SkipStrategy::class)
interface TicketPickerView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDialog()

    fun getTickets() {

    }

    fun dismissDialog()
}
