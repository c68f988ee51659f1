/*
 * Describes to the MVP library how to fill the fragment's presenter field. getPresenterFields
 * returns one LOCAL descriptor named "presenter" with a null tag. Its providePresenter gets the
 * instance from the fragment, and bind writes the library's instance back into the field.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OngoingMasterRaffleListFragment$$PresentersBinder` : PresenterBinder<OngoingMasterRaffleListFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OngoingMasterRaffleListFragment>> {
        val presenters = mutableListOf<PresenterField<in OngoingMasterRaffleListFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }


    inner class presenterBinder() :
        PresenterField<OngoingMasterRaffleListFragment>("presenter", PresenterType.LOCAL, null, OngoingMasterRaffleListPresenter::class.java) {

        override fun bind(view: OngoingMasterRaffleListFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes null or a presenter of another type.
            view.presenter = presenter as OngoingMasterRaffleListPresenter
        }

        override fun providePresenter(objectInstance: OngoingMasterRaffleListFragment): MvpPresenter<*> {
            return objectInstance.providePresenter()
        }
    }
}
