/*
 * Tells Moxy how to fill the fragment's presenter field: it registers one local RaffleTabPresenter
 * field named "presenter", gets the instance from the fragment's providePresenter and writes it
 * back in bind.
 */
package com.elnefen.app.ui.raffle.business

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter

public class `BusinessRafflesTabFragment$$PresentersBinder` : PresenterBinder<BusinessRafflesTabFragment>() {

    override fun getPresenterFields(): List<PresenterField<BusinessRafflesTabFragment>> {
        val presenterFields = ArrayList<PresenterField<BusinessRafflesTabFragment>>()
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<BusinessRafflesTabFragment>(
            "presenter", PresenterType.LOCAL, null, RaffleTabPresenter::class.java
    ) {

        override fun bind(receiver: BusinessRafflesTabFragment, presenter: MvpPresenter<*>) {
            // The instance comes from providePresenter, which returns a RaffleTabPresenter, so the
            // cast matches.
            receiver.presenter = presenter as RaffleTabPresenter
        }

        override fun providePresenter(receiver: BusinessRafflesTabFragment): MvpPresenter<*> {
            return receiver.providePresenter()
        }
    }

}
