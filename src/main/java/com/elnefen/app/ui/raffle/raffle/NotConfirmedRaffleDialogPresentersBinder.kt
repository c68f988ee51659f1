/*
 * Tells Moxy that NotConfirmedRaffleDialog has one presenter field, named presenter, of local type
 * and without a tag, and how to fill it.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy looks this class up by its generated name
class `NotConfirmedRaffleDialog$$PresentersBinder` : PresenterBinder<NotConfirmedRaffleDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<NotConfirmedRaffleDialog>> {
        val list: ArrayList<PresenterField<NotConfirmedRaffleDialog>> = ArrayList()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<NotConfirmedRaffleDialog>("presenter", PresenterType.LOCAL, null, NotConfirmedRafflePresenter::class.java) {
        override fun bind(dialog: NotConfirmedRaffleDialog, presenter: MvpPresenter<*>) {
            dialog.presenter = presenter as NotConfirmedRafflePresenter
        }

        /**
         * Delegates creation to the dialog so the presenter gets the raffle id from the dialog's
         * arguments.
         */
        override fun providePresenter(dialog: NotConfirmedRaffleDialog): MvpPresenter<*> {
            return dialog.providePresenter()
        }
    }

}
