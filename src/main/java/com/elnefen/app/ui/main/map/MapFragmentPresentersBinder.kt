/*
 * Binds MapFragment's presenter property for the MVP library. It declares one field, "presenter",
 * of LOCAL type with no tag and class MapPresenter. The library gets the instance from the
 * fragment's providePresenter, which returns the injected one, and then assigns it back through
 * bind.
 */
package com.elnefen.app.ui.main.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MapFragment$$PresentersBinder` : PresenterBinder<MapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MapFragment>> {
        val presenterFields = ArrayList<PresenterField<MapFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<MapFragment>("presenter", PresenterType.LOCAL, null, MapPresenter::class.java) {
        override fun bind(viewHierarchyObject: MapFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library supplies any presenter that is not
            // a MapPresenter.
            viewHierarchyObject.presenter = presenter as MapPresenter
        }

        public override fun providePresenter(viewHierarchyObject: MapFragment): MvpPresenter<*> {
            return viewHierarchyObject.providePresenter()
        }
    }

}
