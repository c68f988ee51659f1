/*
 * Tells Moxy how WinRaffleDialog gets its presenter. It declares one LOCAL-scoped presenter field
 * named "presenter" with a null tag. The presenter is created by the dialog's providePresenter and
 * assigned to that field by casting in bind.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WinRaffleDialog$$PresentersBinder` : PresenterBinder<WinRaffleDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<WinRaffleDialog>> {
        val presenters = ArrayList<PresenterField<WinRaffleDialog>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WinRaffleDialog>("presenter", PresenterType.LOCAL, null, WinRafflePresenter::class.java) {
        override fun bind(delegated: WinRaffleDialog, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as WinRafflePresenter
        }

        override fun providePresenter(delegated: WinRaffleDialog): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
