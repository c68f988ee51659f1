/*
 * Tells Moxy how to supply SignUpMainFragment's presenter. It reports a single LOCAL presenter
 * field named "presenter" with no tag. To create the presenter, Moxy calls providePresenter, which
 * delegates to the fragment's own injecting method; bind then writes the instance into the field.
 */
package com.elnefen.app.ui.onboarding.signup

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SignUpMainFragment$$PresentersBinder` : PresenterBinder<SignUpMainFragment>() {

    override fun getPresenterFields(): List<PresenterField<SignUpMainFragment>> =
            ArrayList<PresenterField<SignUpMainFragment>>().apply {
                add(presenterBinder())
            }

    @Suppress("ClassName")
    inner class presenterBinder : PresenterField<SignUpMainFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SignUpMainPresenter::class.java
    ) {

        override fun bind(target: SignUpMainFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field was declared with SignUpMainPresenter as its class.
            target.presenter = presenter as SignUpMainPresenter
        }

        override fun providePresenter(target: SignUpMainFragment): MvpPresenter<*> = target.providePresenter()
    }
}
