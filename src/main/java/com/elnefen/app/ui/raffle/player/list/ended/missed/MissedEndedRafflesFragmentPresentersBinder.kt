/*
 * Tells Moxy the fragment has one LOCAL presenter field named "presenter" with no tag, created by
 * the fragment's providePresenter and written back by bind.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MissedEndedRafflesFragment$$PresentersBinder` : PresenterBinder<MissedEndedRafflesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MissedEndedRafflesFragment>> {
        val presenterFields = mutableListOf<PresenterField<in MissedEndedRafflesFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<MissedEndedRafflesFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MissedEndedRafflesPresenter::class.java) {

        override fun bind(target: MissedEndedRafflesFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the presenter that providePresenter created.
            target.presenter = presenter as MissedEndedRafflesPresenter
        }

        /**
         * Delegates to the fragment, so the presenter comes from dependency injection rather than
         * reflection.
         */
        override fun providePresenter(delegated: MissedEndedRafflesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
