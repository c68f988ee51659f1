/*
 * Tells Moxy how to fill the dialog's presenter field. It declares one LOCAL field named
 * "presenter" of type TicketPickerPresenter, with no tag. Moxy creates the instance through the
 * dialog's providePresenter and then writes it into the lateinit field through bind.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TicketPickerDialog$$PresentersBinder` : PresenterBinder<TicketPickerDialog>() {

    inner class presenterBinder : PresenterField<TicketPickerDialog>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TicketPickerPresenter::class.java
    ) {

        /**
         * The cast assumes Moxy passes the instance built by providePresenter below.
         */
        override fun bind(target: TicketPickerDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TicketPickerPresenter
        }

        override fun providePresenter(delegated: TicketPickerDialog): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds a new list on each call, holding the single field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<TicketPickerDialog>> {
        return mutableListOf<PresenterField<TicketPickerDialog>>().apply {
            add(presenterBinder())
        }
    }
}
