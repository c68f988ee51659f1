/*
 * Tells Moxy how to fill ActiveRaffleFragment's single presenter field. It declares one LOCAL
 * presenter with no tag and takes the instance from the fragment's providePresenter, so the
 * injected presenter is the one Moxy keeps.
 */
package com.elnefen.app.ui.raffle.business.list.active

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ActiveRaffleFragment$$PresentersBinder` : PresenterBinder<ActiveRaffleFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<ActiveRaffleFragment>> = mutableListOf<PresenterField<ActiveRaffleFragment>>().apply {
		add(presenterBinder())
	}

	inner class presenterBinder : PresenterField<ActiveRaffleFragment>(
			"presenter", PresenterType.LOCAL, null, ActiveRaffleListPresenter::class.java) {

		/**
		 * Moxy hands back a general MvpPresenter, so the bind cast relies on it being the
		 * ActiveRaffleListPresenter declared above.
		 */
		override fun bind(target: ActiveRaffleFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as ActiveRaffleListPresenter }

		override fun providePresenter(target: ActiveRaffleFragment): MvpPresenter<*> = target.providePresenter()
	}
}
