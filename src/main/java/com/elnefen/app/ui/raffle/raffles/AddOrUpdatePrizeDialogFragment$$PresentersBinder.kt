/*
 * Tells the Moxy framework that AddOrUpdatePrizeDialogFragment holds one LOCAL presenter in its
 * "presenter" field, of type AddPrizeDialogPresenter. The framework gets the instance through
 * providePresenter and then hands it back through bind, which writes it into the fragment.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AddOrUpdatePrizeDialogFragment$$PresentersBinder` : PresenterBinder<AddOrUpdatePrizeDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddOrUpdatePrizeDialogFragment>> {
        val list: MutableList<PresenterField<AddOrUpdatePrizeDialogFragment>> = ArrayList()

        list.add(presenterBinder())

        return list
    }

    inner class presenterBinder : PresenterField<AddOrUpdatePrizeDialogFragment>("presenter", PresenterType.LOCAL, null, AddPrizeDialogPresenter::class.java) {

        override fun bind(target: AddOrUpdatePrizeDialogFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as AddPrizeDialogPresenter
        }

        override fun providePresenter(target: AddOrUpdatePrizeDialogFragment): MvpPresenter<*> {
            // Creation goes to the fragment's @ProvidePresenter method, so the fragment arguments
            // shape the initial presenter state.
            return target.providePresenter()
        }

    }

}
