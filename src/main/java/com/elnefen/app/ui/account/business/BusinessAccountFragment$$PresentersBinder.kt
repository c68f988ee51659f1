/*
 * Lets the Moxy MVP library fill BusinessAccountFragment's presenter field. getPresenterFields
 * returns a single entry for the field named "presenter": a LOCAL presenter with no tag. Its
 * instance comes from the fragment's own providePresenter, and bind writes it back into the field.
 */
package com.elnefen.app.ui.account.business

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BusinessAccountFragment$$PresentersBinder` : PresenterBinder<BusinessAccountFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BusinessAccountFragment>> {
        return mutableListOf<PresenterField<BusinessAccountFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder :
        PresenterField<BusinessAccountFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BusinessAccountPresenter::class.java
        ) {
        override fun bind(target: BusinessAccountFragment, presenter: MvpPresenter<*>) {
            // The cast matches the BusinessAccountPresenter class given to the field above.
            target.presenter = presenter as BusinessAccountPresenter
        }

        override fun providePresenter(target: BusinessAccountFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
