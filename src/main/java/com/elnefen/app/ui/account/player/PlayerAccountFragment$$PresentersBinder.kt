/*
 * Lets the Moxy MVP library fill PlayerAccountFragment's presenter field. Its one PresenterField
 * describes "presenter" as a LOCAL presenter with no tag. The fragment's providePresenter supplies
 * the instance, and bind assigns it back to the field.
 */
package com.elnefen.app.ui.account.player

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PlayerAccountFragment$$PresentersBinder` : PresenterBinder<PlayerAccountFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PlayerAccountFragment>> {
        return mutableListOf<PresenterField<PlayerAccountFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder :
        PresenterField<PlayerAccountFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PlayerAccountPresenter::class.java
        ) {
        override fun bind(target: PlayerAccountFragment, presenter: MvpPresenter<*>) {
            // The cast matches the PlayerAccountPresenter class declared for this field above.
            target.presenter = presenter as PlayerAccountPresenter
        }

        /**
         * Returns the fragment's Dagger-injected field, so injection has to run before Moxy
         * requests the presenter.
         */
        override fun providePresenter(target: PlayerAccountFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
