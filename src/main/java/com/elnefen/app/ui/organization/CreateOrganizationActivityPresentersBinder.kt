/*
 * Tells the MVP library which field of CreateOrganizationActivity holds its presenter and how to
 * create and assign it. getPresenterFields returns a one-element list. That single descriptor
 * names the "presenter" field as a LOCAL presenter with a null tag and obtains the instance from
 * the activity's providePresenter.
 */
package com.elnefen.app.ui.organization

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `CreateOrganizationActivity$$PresentersBinder` : PresenterBinder<CreateOrganizationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<CreateOrganizationActivity>> {
        val list = ArrayList<PresenterField<CreateOrganizationActivity>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<CreateOrganizationActivity>(
            "presenter", PresenterType.LOCAL, null,
            AddOrganizationPresenter::class.java
    ) {

        override fun bind(target: CreateOrganizationActivity?, presenter: MvpPresenter<*>?) {
            // A null target throws because of the !!, and a presenter of any other type throws
            // ClassCastException on the cast.
            target!!.presenter = presenter as AddOrganizationPresenter
        }

        override fun providePresenter(activity: CreateOrganizationActivity?): MvpPresenter<*> =
                activity!!.providePresenter()
    }
}
