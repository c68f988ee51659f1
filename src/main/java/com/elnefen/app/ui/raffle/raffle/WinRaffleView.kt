/*
 * Lists the calls a presenter makes to show a won raffle: its details, a countdown, the time-up
 * and win outcomes, loading, dialog dismissal and claim visibility.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.RaffleDto

/**
 * Unannotated methods inherit this skip strategy, so their calls are not replayed to a view that
 * attaches later.
 */
@StateStrategyType(SkipStrategy::class)
interface WinRaffleView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRaffleInfo(raffle: RaffleDto)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimeTicker(timeLeft: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun timeIsUp(raffleId: Long)

    fun showWinState(raffleId: Long)

    fun displayProgress(isLoading: Boolean)

    fun dismissDialog()

    fun toggleClaimViewVisibility(isWinner: Boolean)
}
