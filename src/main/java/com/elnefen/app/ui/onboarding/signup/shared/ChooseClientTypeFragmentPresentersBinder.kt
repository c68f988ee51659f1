/*
 * Lets Moxy find and fill the fragment's @InjectPresenter field. getPresenterFields lists one
 * entry, choosePresenterBinder, which declares a LOCAL presenter named choosePresenter, creates it
 * with the no-argument constructor and, in bind, assigns it to the fragment.
 */
package com.elnefen.app.ui.onboarding.signup.shared

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChooseClientTypeFragment$$PresentersBinder` : PresenterBinder<ChooseClientTypeFragment>() {
    override fun getPresenterFields(): List<PresenterField<ChooseClientTypeFragment>> {
        return ArrayList<PresenterField<ChooseClientTypeFragment>>().apply {
            add(choosePresenterBinder())
        }
    }

    inner class choosePresenterBinder: PresenterField<ChooseClientTypeFragment>("choosePresenter", PresenterType.LOCAL, null, ChooseClientTypePresenter::class.java) {
        override fun bind(target:ChooseClientTypeFragment, presenter:MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a ChooseClientTypePresenter.
            target.choosePresenter = presenter as ChooseClientTypePresenter
        }

        override fun providePresenter(delegateAnnotation:ChooseClientTypeFragment):MvpPresenter<*> = ChooseClientTypePresenter()
    }
}
