/*
 * Tells the Moxy library how to bind the fragment's single presenter field. getPresenterFields
 * describes that field as a LOCAL AllEndedRafflesPresenter with a null tag. When an instance is
 * needed, providePresenter delegates to the fragment, and bind writes the managed instance back
 * into the fragment.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AllEndedRafflesFragment$$PresentersBinder` :
    PresenterBinder<AllEndedRafflesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AllEndedRafflesFragment>> {
        val presenters = ArrayList<PresenterField<AllEndedRafflesFragment>>()
        presenters.add(
            presenterBinder()
        )
        return presenters
    }

    open inner class presenterBinder :
        PresenterField<AllEndedRafflesFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AllEndedRafflesPresenter::class.java
        ) {

        override fun bind(
            target: AllEndedRafflesFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the library passes another presenter type.
            target.presenter = presenter as AllEndedRafflesPresenter
        }

        override fun providePresenter(delegated: AllEndedRafflesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
