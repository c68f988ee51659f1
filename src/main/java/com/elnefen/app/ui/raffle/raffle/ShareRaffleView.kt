/*
 * Lists the calls the presenter can make on the share dialog; by default a call is dropped when no
 * view is attached, while setRaffleInfo keeps its latest call for replay.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView

@StateStrategyType(SkipStrategy::class)
interface ShareRaffleView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRaffleInfo(qrcode: String)

    fun dismissDialog()
}
