/*
 * Tells the presenter framework that `WonEndedRafflesFragment` has one `LOCAL` presenter field
 * named "presenter", with no tag, of class `WonEndedRafflesPresenter`. New instances are obtained
 * by calling the fragment's `providePresenter`, which runs injection. The resulting presenter is
 * then assigned back into the field. `bind` casts the instance, so a presenter of any other type
 * would throw `ClassCastException`.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `WonEndedRafflesFragment$$PresentersBinder` : PresenterBinder<WonEndedRafflesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WonEndedRafflesFragment>> {
        return ArrayList<PresenterField<WonEndedRafflesFragment>>().apply {
            this.add(presenterBinder())
        }
    }

    @Suppress("UNCHECKED_CAST")
    open inner class presenterBinder : PresenterField<WonEndedRafflesFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        WonEndedRafflesPresenter::class.java
    ) {
        override fun bind(target: WonEndedRafflesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WonEndedRafflesPresenter
        }

        override fun providePresenter(delegateTarget: WonEndedRafflesFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
