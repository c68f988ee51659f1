/*
 * Lets Moxy manage the fragment's presenter field. getPresenterFields reports a single local
 * presenter field; Moxy gets the instance from the fragment's providePresenter and passes it back
 * through bind, which stores it in fragment.presenter.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EndedAdminRaffleListFragment$$PresentersBinder` :
    PresenterBinder<EndedAdminRaffleListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EndedAdminRaffleListFragment>> {
        val list = mutableListOf<PresenterField<EndedAdminRaffleListFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder :
        PresenterField<EndedAdminRaffleListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            EndedAdminRaffleListPresenter::class.java
        ) {

        /**
         * Moxy passes the presenter it holds for this field; the cast assumes it has the type
         * declared in the constructor above.
         */
        override fun bind(
            fragment: EndedAdminRaffleListFragment,
            presenter: MvpPresenter<*>?
        ) {
            fragment.presenter = presenter as EndedAdminRaffleListPresenter
        }

        override fun providePresenter(fragment: EndedAdminRaffleListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
