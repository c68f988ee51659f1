/*
 * Tells the MVP library that ManageOrganizationFragment keeps its presenter in the "presenter"
 * field. getPresenterFields returns a one-element list. That descriptor registers the field as a
 * LOCAL presenter with a null tag, gets the instance through the fragment's providePresenter, and
 * assigns it back in bind.
 */
package com.elnefen.app.ui.organization.manage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `ManageOrganizationFragment$$PresentersBinder` : PresenterBinder<ManageOrganizationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ManageOrganizationFragment>> {
        val list = ArrayList<PresenterField<ManageOrganizationFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ManageOrganizationFragment>(
            "presenter", PresenterType.LOCAL, null,
            ManageOrganizationPresenter::class.java
    ) {

        override fun bind(target: ManageOrganizationFragment?, presenter: MvpPresenter<*>?) {
            // The !! throws if the target is null, and the cast throws ClassCastException if the
            // presenter is not a ManageOrganizationPresenter.
            target!!.presenter = presenter as ManageOrganizationPresenter
        }

        override fun providePresenter(fragment: ManageOrganizationFragment?): MvpPresenter<*> =
                fragment!!.providePresenter()
    }
}
