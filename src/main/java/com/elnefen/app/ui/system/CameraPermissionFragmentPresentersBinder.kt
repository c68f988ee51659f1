/*
 * Tells the presenter library which field of CameraPermissionFragment holds a presenter, and how
 * to create that presenter and assign it.
 */
package com.elnefen.app.ui.system

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `CameraPermissionFragment$$PresentersBinder` : PresenterBinder<CameraPermissionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CameraPermissionFragment>> {
        val presenters = ArrayList<PresenterField<CameraPermissionFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registers the field named presenter as a LOCAL presenter of type CameraPermissionPresenter.
     */
    inner class presenterBinder : PresenterField<CameraPermissionFragment>("presenter", PresenterType.LOCAL, null, CameraPermissionPresenter::class.java) {
        override fun bind(fragment: CameraPermissionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            fragment.presenter = presenter as CameraPermissionPresenter
        }

        override fun providePresenter(fragment: CameraPermissionFragment): MvpPresenter<*> {
            // Creation goes through the fragment's providePresenter, so the injected instance is
            // used.
            return fragment.providePresenter()
        }
    }
}
