/*
 * Declares one presenter field for PlayerPickupPrizeActivity: a LOCAL PlayerPickupPrizePresenter.
 * The field gets its instance from the activity's providePresenter and writes it back into the
 * activity's presenter property.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PlayerPickupPrizeActivity$$PresentersBinder` : PresenterBinder<PlayerPickupPrizeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<PlayerPickupPrizeActivity>> {
        val presenterFields = ArrayList<PresenterField<PlayerPickupPrizeActivity>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<PlayerPickupPrizeActivity>("presenter", PresenterType.LOCAL, null, PlayerPickupPrizePresenter::class.java) {

        override fun bind(delegated: PlayerPickupPrizeActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if the supplied presenter is of another
            // type.
            delegated.presenter = presenter as PlayerPickupPrizePresenter
        }

        override fun providePresenter(delegated: PlayerPickupPrizeActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
