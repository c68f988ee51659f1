/*
 * Binds MainActivity's presenter field for the MVP library. getPresenterFields returns a single
 * LOCAL field entry. Its providePresenter asks the activity's provideMainPresenter for the
 * instance, and bind casts the result to MainPresenter and stores it back into the activity's
 * presenter.
 */
package com.elnefen.app.ui.main.player

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.elnefen.app.ui.main.MainPresenter

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        val list = ArrayList<PresenterField<MainActivity>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<MainActivity>("presenter", PresenterType.LOCAL, null, MainPresenter::class.java) {
        override fun bind(delegated: MainActivity, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
            return delegated.provideMainPresenter()
        }
    }
}
