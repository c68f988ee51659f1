/*
 * Tells Moxy about the fragment's single presenter field. Moxy creates the presenter through the
 * fragment's providePresenter, then writes it into the field through bind.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChoosePrizesFragment$$PresentersBinder` : PresenterBinder<ChoosePrizesFragment>() {
    override fun getPresenterFields(): List<PresenterField<ChoosePrizesFragment>> {
        val presenterFields = ArrayList<PresenterField<ChoosePrizesFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named "presenter" as a LOCAL presenter with a null tag and the
     * ChoosePrizesPresenter class.
     */
    inner class presenterBinder : PresenterField<ChoosePrizesFragment>("presenter", PresenterType.LOCAL, null, ChoosePrizesPresenter::class.java) {

        override fun bind(`object`: ChoosePrizesFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds only if Moxy passes back the instance built by providePresenter.
            `object`.presenter = presenter as ChoosePrizesPresenter
        }

        override fun providePresenter(`object`: ChoosePrizesFragment) = `object`.providePresenter()
    }

}
