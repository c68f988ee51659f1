/*
 * Holds the raffle code and gives it to the view on the first attach; later attaches get it again
 * through the view state's replay.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI

@InjectViewState
class ShareRafflePresenter(private val qrcode: String) : BasePresenter<ShareRaffleView>() {

    init {
        DI.componentManager().raffleComponent()?.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.setRaffleInfo(qrcode)
    }
}
