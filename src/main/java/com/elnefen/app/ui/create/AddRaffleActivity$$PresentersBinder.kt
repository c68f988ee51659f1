/*
 * Registers the activity's single presenter field with the Moxy MVP framework. providePresenter
 * asks the activity to build an AddRaffleMainPresenter. bind stores the instance Moxy hands back
 * in target.presenter, so the activity always works with the instance Moxy keeps.
 */
package com.elnefen.app.ui.create

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AddRaffleActivity$$PresentersBinder` : PresenterBinder<AddRaffleActivity>() {

    override fun getPresenterFields(): List<PresenterField<AddRaffleActivity>> {
        val presenterFields = ArrayList<PresenterField<AddRaffleActivity>>()

        val presenter = presenterBinder()
        presenterFields.add(presenter)

        return presenterFields
    }

    inner class presenterBinder : PresenterField<AddRaffleActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AddRaffleMainPresenter::class.java
    ) {
        override fun bind(target: AddRaffleActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other class.
            target.presenter = presenter as AddRaffleMainPresenter
        }

        override fun providePresenter(target: AddRaffleActivity): MvpPresenter<*> = target.providePresenter()

    }
}
