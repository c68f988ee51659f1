/*
 * Connects the fragment's presenter field to the MVP library. The nested field class names the
 * field "raffleDetailsMapPresenter" with LOCAL type, asks the fragment to build the presenter, and
 * assigns the result back to the fragment. getPresenterFields lists that single field.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RaffleDetailsMapFragment$$PresentersBinder` : PresenterBinder<RaffleDetailsMapFragment>() {

    inner class raffleDetailsMapPresenterBinder : PresenterField<RaffleDetailsMapFragment>(
            "raffleDetailsMapPresenter",
            PresenterType.LOCAL,
            null,
            RaffleDetailsMapPresenter::class.java
    ) {
        override fun bind(target: RaffleDetailsMapFragment, presenter: MvpPresenter<*>) {
            // The cast holds only if the instance came from providePresenter below.
            target.raffleDetailsMapPresenter = presenter as RaffleDetailsMapPresenter
        }

        override fun providePresenter(delegated: RaffleDetailsMapFragment): MvpPresenter<*> {
            // Delegates to the fragment's factory so the presenter is built with the fragment's
            // raffle id.
            return delegated.providePresenter()
        }
    }


    override fun getPresenterFields() = ArrayList<PresenterField<in RaffleDetailsMapFragment>>().apply {
        add(raffleDetailsMapPresenterBinder())
    }

}
