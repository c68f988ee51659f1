/*
 * Contract the presenter drives: BaseView's progress and error calls plus initDataSet.
 */
package com.elnefen.app.ui.raffle.raffles

import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.Prize

interface ChoosePrizesView : BaseView {

    fun initDataSet(allPrizes: List<Prize>)
}
