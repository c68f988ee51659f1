/*
 * Connects the activity's presenter field to the presenter library. The library calls
 * getPresenterFields to get the one field to fill. For that field it calls providePresenter on the
 * activity to get the instance, then calls bind to write the instance back. The field is declared
 * as local, with a null tag, and typed as OnboardingPresenter.
 */
package com.elnefen.app.ui.onboarding

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OnboardingActivity$$PresentersBinder` : PresenterBinder<OnboardingActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<OnboardingActivity>> {
        val presenterFields = ArrayList<PresenterField<OnboardingActivity>>()
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<OnboardingActivity>("presenter",
                                                        PresenterType.LOCAL,
                                                        null,
                                                        OnboardingPresenter::class.java) {
        override fun bind(target: OnboardingActivity, presenter: MvpPresenter<*>) {
            // Writes the instance held by the library into the activity's presenter field.
            target.presenter = presenter as OnboardingPresenter
        }

        override fun providePresenter(delegateTarget: OnboardingActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
