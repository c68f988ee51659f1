/*
 * Connects ShareRaffleDialog's presenter field to the MVP library: it reports one presenter field,
 * creates the presenter through the dialog's providePresenter and stores it back into the field.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `ShareRaffleDialog$$PresentersBinder` : PresenterBinder<ShareRaffleDialog>() {
    override fun getPresenterFields(): List<PresenterField<ShareRaffleDialog>> {
        val presenterFields = presenterBinder()

        val fields = ArrayList<PresenterField<ShareRaffleDialog>>(1)
        fields.add(presenterFields)
        return fields
    }

    /**
     * LOCAL ties the presenter to this dialog instance; bind casts because the library passes the
     * base presenter type.
     */
    inner class presenterBinder : PresenterField<ShareRaffleDialog>("presenter", PresenterType.LOCAL, null, ShareRafflePresenter::class.java) {
        override fun bind(target: ShareRaffleDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ShareRafflePresenter
        }

        override fun providePresenter(delegateTarget: ShareRaffleDialog): MvpPresenter<*> = delegateTarget.providePresenter()
    }

}
