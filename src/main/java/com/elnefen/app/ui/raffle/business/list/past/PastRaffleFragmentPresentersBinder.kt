/*
 * Tells the MVP framework that PastRaffleFragment has one presenter field, named "presenter", of
 * local type with no tag and of class PastRaffleListPresenter. The framework gets the instance
 * through providePresenter, which delegates to the fragment's own providePresenter. It then calls
 * bind to write the instance it keeps back into the fragment's field.
 */
package com.elnefen.app.ui.raffle.business.list.past

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `PastRaffleFragment$$PresentersBinder`: PresenterBinder<PastRaffleFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PastRaffleFragment>> {
        val list = ArrayList<PresenterField<PastRaffleFragment>>()
        list.add(presenterBinder())
        return list
    }


    inner class presenterBinder : PresenterField<PastRaffleFragment>(
                                                                     "presenter", PresenterType.LOCAL, null, PastRaffleListPresenter::class.java) {

        override fun bind(target: PastRaffleFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the framework supplies a presenter of another class.
            target.presenter = presenter as PastRaffleListPresenter
        }

        override fun providePresenter(target: PastRaffleFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}
