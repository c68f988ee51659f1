/*
 * Tells the MVP library how to get and assign InviteToTeamFragment's presenter field.
 * getPresenterFields returns one entry. That entry obtains the presenter from the fragment's
 * providePresenter, so the Dagger-injected instance is used, and writes it back into the field.
 */
package com.elnefen.app.ui.account.team

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InviteToTeamFragment$$PresentersBinder` : PresenterBinder<InviteToTeamFragment>() {

    override fun getPresenterFields(): List<PresenterField<InviteToTeamFragment>> {
        val presenters = mutableListOf<PresenterField<InviteToTeamFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder :
        PresenterField<InviteToTeamFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            InviteToTeamPresenter::class.java
        ) {

        override fun bind(target: InviteToTeamFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class declared for this field.
            target.presenter = presenter as InviteToTeamPresenter
        }

        override fun providePresenter(delegateProvider: InviteToTeamFragment): MvpPresenter<*> =
            delegateProvider.providePresenter()

    }
}
