/*
 * Tells Moxy how to create and attach the dialog's presenter: a single local presenter field,
 * built through PickupRaffleDialog.providePresenter and stored in the dialog's presenter property.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PickupRaffleDialog$$PresentersBinder` : PresenterBinder<PickupRaffleDialog>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<PickupRaffleDialog>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<PickupRaffleDialog>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PickupRafflePresenter::class.java
    ) {
        /**
         * Casts the presenter Moxy created back to PickupRafflePresenter and assigns it to the
         * dialog's lateinit field.
         */
        override fun bind(dialog: PickupRaffleDialog, presenter: MvpPresenter<*>) {
            dialog.presenter = presenter as PickupRafflePresenter
        }

        override fun providePresenter(delegateObject: PickupRaffleDialog)=
            delegateObject.providePresenter()
    }
}
