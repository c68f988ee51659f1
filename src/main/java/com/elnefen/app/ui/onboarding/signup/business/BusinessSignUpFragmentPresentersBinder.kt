/*
 * Tells Moxy which presenter fields BusinessSignUpFragment has: a single one, named presenter, of
 * class SignUpPresenter and with a null tag.
 */
package com.elnefen.app.ui.onboarding.signup.business

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter

class `BusinessSignUpFragment$$PresentersBinder` : PresenterBinder<BusinessSignUpFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<BusinessSignUpFragment>> {
    val presenters = ArrayList<PresenterField<BusinessSignUpFragment>>()
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : 
      PresenterField<BusinessSignUpFragment>("presenter", PresenterType.LOCAL, null, 
          SignUpPresenter::class.java){
    override fun bind(target: BusinessSignUpFragment, presenter: MvpPresenter<*>) {
      // The cast relies on Moxy passing back an instance of the SignUpPresenter class named in
      // this field.
      target.presenter = presenter as SignUpPresenter
    }

    /**
     * Asks the fragment for its presenter, so Moxy stores the injected instance rather than
     * building its own.
     */
    override fun providePresenter(delegated: BusinessSignUpFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
