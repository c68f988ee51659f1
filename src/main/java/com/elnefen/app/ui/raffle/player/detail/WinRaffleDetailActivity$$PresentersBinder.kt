/*
 * Connects WinRaffleDetailActivity to the MVP library's presenter handling. getPresenterFields
 * returns a single LOCAL field entry with a null tag. Its providePresenter asks the activity for a
 * presenter, and bind stores the presenter it is given in the activity's presenter property.
 */
package com.elnefen.app.ui.raffle.player.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WinRaffleDetailActivity$$PresentersBinder` : PresenterBinder<WinRaffleDetailActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<WinRaffleDetailActivity>> {
        val presenters: MutableList<PresenterField<WinRaffleDetailActivity>> = mutableListOf()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<WinRaffleDetailActivity>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PlayerRaffleDetailPresenter::class.java
        ) {
        override fun bind(activity: WinRaffleDetailActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter it receives is not a
            // PlayerRaffleDetailPresenter.
            activity.presenter = presenter as PlayerRaffleDetailPresenter
        }

        override fun providePresenter(activity: WinRaffleDetailActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }

}
