/*
 * Lets Moxy manage the fragment's single presenter field. The field is declared as local with no
 * tag, creation is delegated to the fragment's providePresenter, and the field is assigned in
 * bind.
 */
package com.elnefen.app.ui.profile.presenter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code from Moxy Compiler Plugin. DO NOT MODIFY!
class `EditProfileFragment$$PresentersBinder` : PresenterBinder<EditProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EditProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<EditProfileFragment>>()
        presenterFields += presenterBinder()
        return presenterFields
    }

    inner class presenterBinder : PresenterField<EditProfileFragment>("presenter", PresenterType.LOCAL, null,
            EditProfilePresenter::class.java) {
        /**
         * The cast relies on the presenter having come from providePresenter.
         */
        override fun bind(target: EditProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }

}
