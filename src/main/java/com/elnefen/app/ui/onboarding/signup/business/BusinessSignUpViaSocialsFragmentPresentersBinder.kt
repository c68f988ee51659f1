/*
 * Describes the fragment's single presenter field to Moxy. getPresenterFields returns a one-entry
 * list. That entry's providePresenter delegates to the fragment's own providePresenter, and bind
 * writes the resulting presenter back into the fragment's presenter field.
 */
package com.elnefen.app.ui.onboarding.signup.business

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter

class `BusinessSignUpViaSocialsFragment$$PresentersBinder` : PresenterBinder<BusinessSignUpViaSocialsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BusinessSignUpViaSocialsFragment>> {
        val presenters = ArrayList<PresenterField<BusinessSignUpViaSocialsFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The arguments name the target field, give it a LOCAL scope tied to this fragment, pass a
     * null tag and declare SignUpPresenter as its type.
     */
    inner class presenterBinder : PresenterField<BusinessSignUpViaSocialsFragment>("presenter", PresenterType.LOCAL, null, SignUpPresenter::class.java) {
        override fun bind(target: BusinessSignUpViaSocialsFragment, presenter: MvpPresenter<*>?): Unit {
            // Anything other than a SignUpPresenter fails here with a ClassCastException.
            target.presenter= presenter as SignUpPresenter
        }
        override fun providePresenter(target: BusinessSignUpViaSocialsFragment): MvpPresenter<*> = target.providePresenter()
    }

}
