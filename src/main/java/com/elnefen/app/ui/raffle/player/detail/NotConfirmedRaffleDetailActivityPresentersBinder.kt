/*
 * Registers the activity's presenter field with Moxy as a single local presenter of type
 * PlayerRaffleDetailPresenter with no tag. Moxy obtains the instance through the activity's
 * providePresenter and then hands it back through bind.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NotConfirmedRaffleDetailActivity$$PresentersBinder` : PresenterBinder<NotConfirmedRaffleDetailActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NotConfirmedRaffleDetailActivity>> = arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<NotConfirmedRaffleDetailActivity>("presenter", PresenterType.LOCAL, null, PlayerRaffleDetailPresenter::class.java) {

        override fun bind(target: NotConfirmedRaffleDetailActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares PlayerRaffleDetailPresenter as its
            // presenter class.
            target.presenter = presenter as PlayerRaffleDetailPresenter
        }

        override fun providePresenter(delegateTarget: NotConfirmedRaffleDetailActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
