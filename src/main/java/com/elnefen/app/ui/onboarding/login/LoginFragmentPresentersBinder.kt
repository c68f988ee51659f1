/*
 * Tells Moxy how to fill LoginFragment.presenter. Its single field entry declares a local
 * presenter with no tag. It gets the instance from the fragment's providerPresenter and casts it
 * back into the field on bind.
 */
package com.elnefen.app.ui.onboarding.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    inner class presenterBinder : PresenterField<LoginFragment> (
        "presenter",
        PresenterType.LOCAL,
        null,
        LoginPresenter::class.java
    ) {

        override fun bind(target: LoginFragment, presenter: MvpPresenter<*> )
        {
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateProvider: LoginFragment): MvpPresenter<*>
        {
            return delegateProvider.providerPresenter()
        }
    }

    /**
     * This returns one entry for each presenter field; the fragment has one.
     */
    override fun getPresenterFields(): List<PresenterField<LoginFragment>> {

        return ArrayList<PresenterField<LoginFragment>> ().apply {
            add(presenterBinder ())
        }
    }
}
