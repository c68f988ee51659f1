/*
 * Supplies the MVP library with the presenter binding for CreatedRafflesFragment. It declares one
 * local presenter field, creates it with a no-argument constructor and assigns it into the
 * fragment's createdRafflesPresenter property.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CreatedRafflesFragment$$PresentersBinder` : PresenterBinder<CreatedRafflesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CreatedRafflesFragment>> = mutableListOf<PresenterField<CreatedRafflesFragment>>()
        .apply {
            add(createdRafflesPresenterBinder())
        }

    inner class createdRafflesPresenterBinder : PresenterField<CreatedRafflesFragment>(
        "createdRafflesPresenter",
        PresenterType.LOCAL,
        null,
        CreatedRafflesPresenter::class.java
    ) {
        override fun bind(target: CreatedRafflesFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance built by providePresenter; a presenter of any other
            // type would throw ClassCastException.
            target.createdRafflesPresenter = (presenter as CreatedRafflesPresenter)
        }

        override fun providePresenter(delegateProvider: CreatedRafflesFragment): MvpPresenter<*> = CreatedRafflesPresenter()
    }

}
