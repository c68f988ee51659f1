/*
 * Connects OngoingRafflesFragment to the MVP presenter store through one presenter field. The
 * store asks the field to create a presenter by calling the fragment's providePresenter, then
 * calls bind to write the instance into the fragment's presenter property.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OngoingRafflesFragment$$PresentersBinder` : PresenterBinder<OngoingRafflesFragment>() {
    /**
     * Describes the field named "presenter" with LOCAL scope and a null tag, typed as
     * OngoingRafflesPresenter.
     */
    inner class presenterBinder : PresenterField<OngoingRafflesFragment>(
        "presenter", PresenterType.LOCAL, null,
        OngoingRafflesPresenter::class.java
    ) {
        override fun bind(target: OngoingRafflesFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the store hands back a presenter of any other type.
            target.presenter = presenter as OngoingRafflesPresenter
        }

        override fun providePresenter(delegated: OngoingRafflesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Returns a new list with exactly one entry, since the fragment holds just one presenter.
     */
    override fun getPresenterFields(): List<PresenterField<OngoingRafflesFragment>> {
        val presenters = ArrayList<PresenterField<OngoingRafflesFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }
}
