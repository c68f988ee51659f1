/*
 * Moxy binder for ClientSignUpFragment that declares one local presenter field, "presenter". When
 * Moxy needs the presenter it calls providePresenter, which asks the fragment for an injected
 * instance, and bind then writes the presenter back into the fragment's field.
 */
package com.elnefen.app.ui.onboarding.signup.client

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter

class `ClientSignUpFragment$$PresentersBinder` : PresenterBinder<ClientSignUpFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ClientSignUpFragment>> {
        val presenterFields = ArrayList<PresenterField<ClientSignUpFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ClientSignUpFragment>("presenter", PresenterType.LOCAL, null, SignUpPresenter::class.java) {
        override fun bind(
            target: ClientSignUpFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field is declared with SignUpPresenter as its class.
            target.presenter = presenter as SignUpPresenter
        }

        override fun providePresenter(delegated: ClientSignUpFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
