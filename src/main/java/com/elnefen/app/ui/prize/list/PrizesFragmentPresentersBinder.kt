/*
 * Tells Moxy how to fill PrizesFragment.presenter. The one field is a LOCAL PrizesPresenter with
 * no tag. It is created through the fragment's providePresenter and assigned back to the fragment
 * by bind.
 */
package com.elnefen.app.ui.prize.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PrizesFragment$$PresentersBinder` : PresenterBinder<PrizesFragment>() {

    inner class presenterBinder : PresenterField<PrizesFragment>(
        "presenter", PresenterType.LOCAL, null, PrizesPresenter::class.java) {

        override fun bind(fragment: PrizesFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as PrizesPresenter
        }

        override fun providePresenter(fragment: PrizesFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<PrizesFragment>> {
        val presenters = ArrayList<PresenterField<PrizesFragment>>()
        presenters.add(this.presenterBinder())
        return presenters
    }

}
