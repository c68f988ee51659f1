/*
 * Registers the activity's single presenter field with Moxy as a LOCAL presenter of type
 * PlayerRaffleDetailPresenter with no tag. The presenter is obtained from the activity's
 * providePresenter and assigned back to its presenter field in bind.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `RaffleDetailActivity$$PresentersBinder` : PresenterBinder<RaffleDetailActivity>() {

    override fun getPresenterFields(): List<PresenterField<RaffleDetailActivity>> {
        val presenterFields = ArrayList<PresenterField<RaffleDetailActivity>>()

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<RaffleDetailActivity>(
            "presenter", PresenterType.LOCAL, null, PlayerRaffleDetailPresenter::class.java) {

        override fun bind(target: RaffleDetailActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is of another type.
            target.presenter = presenter as PlayerRaffleDetailPresenter
        }

        override fun providePresenter(delegateTarget: RaffleDetailActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
