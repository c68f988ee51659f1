/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields reports one LOCAL
 * field named "presenter" with no tag and presenter class EndedMasterRaffleListPresenter. The
 * library gets the instance from providePresenter, which returns the fragment's injected
 * presenter, and writes its chosen instance back through bind.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `EndedMasterRaffleListFragment$$PresentersBinder` : PresenterBinder<EndedMasterRaffleListFragment>() {

    override fun getPresenterFields(): List<PresenterField<EndedMasterRaffleListFragment>> = ArrayList<PresenterField<EndedMasterRaffleListFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<EndedMasterRaffleListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EndedMasterRaffleListPresenter::class.java
    ) {

        override fun bind(target: EndedMasterRaffleListFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            target.presenter = presenter as EndedMasterRaffleListPresenter
        }

        override fun providePresenter(delegateTarget: EndedMasterRaffleListFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
