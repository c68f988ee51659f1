/*
 * Tells Moxy how to fill ScanFragment.presenter. The binder reports one LOCAL presenter field,
 * whose presenter is obtained from the fragment's providePresenter and written back into the
 * fragment by bind.
 */
package com.elnefen.app.ui.scan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code

class `ScanFragment$$PresentersBinder` : PresenterBinder<ScanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ScanFragment>> {
        val presenterBinders = mutableListOf<PresenterField<ScanFragment>>()
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : PresenterField<ScanFragment>("presenter", PresenterType.LOCAL, null, ScanPresenter::class.java) {

        override fun bind(target: ScanFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes anything other than a ScanPresenter.
            target.presenter = presenter as ScanPresenter
        }

        override fun providePresenter(delegated: ScanFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
