/*
 * Connects BusinessRaffleDetailActivity's presenter property to the Moxy MVP library. It declares
 * one LOCAL field named "presenter" with no tag; the field is created through the activity's
 * providePresenter and handed back to the activity through bind. getPresenterFields builds a new
 * one-element list on every call.
 */
package com.elnefen.app.ui.raffle.business.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BusinessRaffleDetailActivity$$PresentersBinder` : PresenterBinder<BusinessRaffleDetailActivity>() {
    class presenterBinder : PresenterField<BusinessRaffleDetailActivity>("presenter", PresenterType.LOCAL, null, BusinessRaffleDetailPresenter::class.java) {
        override fun bind(target: BusinessRaffleDetailActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if any other presenter type is passed
            // in.
            target.presenter = presenter as BusinessRaffleDetailPresenter
        }

        override fun providePresenter(delegated: BusinessRaffleDetailActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<BusinessRaffleDetailActivity>> {
        return mutableListOf<PresenterField<BusinessRaffleDetailActivity>>(presenterBinder())
    }
}
