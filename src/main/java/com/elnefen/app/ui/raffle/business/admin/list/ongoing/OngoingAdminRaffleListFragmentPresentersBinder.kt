/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields reports a single field, and
 * its binder creates the presenter through the fragment's providePresenter, then writes the
 * instance back into fragment.presenter.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OngoingAdminRaffleListFragment$$PresentersBinder` : PresenterBinder<OngoingAdminRaffleListFragment>() {

    override fun getPresenterFields(): List<PresenterField<OngoingAdminRaffleListFragment>> {
        val list = ArrayList<PresenterField<OngoingAdminRaffleListFragment>>()
        list.add(presenterBinder())
        return list
    }

    /**
     * Registers a LOCAL presenter of the concrete presenter class, which is why bind can cast the
     * stored instance back to that type.
     */
    inner class presenterBinder : PresenterField<OngoingAdminRaffleListFragment>(
        "presenter", PresenterType.LOCAL, null, OngoingAdminRaffleListPresenter::class.java
    ) {
        override fun bind(fragment: OngoingAdminRaffleListFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OngoingAdminRaffleListPresenter
        }

        override fun providePresenter(fragment: OngoingAdminRaffleListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
