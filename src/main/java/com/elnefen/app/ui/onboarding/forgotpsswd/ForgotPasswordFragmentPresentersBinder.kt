/*
 * Moxy binder that connects ForgotPasswordFragment's presenter field to the library. It lists one
 * PresenterField, which reads the presenter from the fragment's providePresenter and writes the
 * bound instance back into fragment.presenter.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ForgotPasswordFragment$$PresentersBinder` : PresenterBinder<ForgotPasswordFragment>() {

    /**
     * The field is named "presenter", has LOCAL scope, has a null tag and has
     * ForgotPasswordPresenter as its class.
     */
    inner class presenterBinder : PresenterField<ForgotPasswordFragment>("presenter", PresenterType.LOCAL, null, ForgotPasswordPresenter::class.java) {

        override fun bind(fragment: ForgotPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy binds any other presenter type.
            fragment.presenter = presenter as ForgotPasswordPresenter
        }

        override fun providePresenter(fragment: ForgotPasswordFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ForgotPasswordFragment>> {
        val presenters = ArrayList<PresenterField<ForgotPasswordFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }
}
