/*
 * Tells Moxy which presenter field QrCodeFragment has and how to fill it. The single field record
 * names qrCodePresenter as a LOCAL presenter of class QrCodePresenter. Moxy creates the presenter
 * through the fragment's providePresenter and writes it back into that field.
 */
package com.elnefen.app.ui.qrcode

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `QrCodeFragment$$PresentersBinder` : PresenterBinder<QrCodeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<QrCodeFragment>> {
        val fields = ArrayList<PresenterField<QrCodeFragment>>()
        fields.add(qrCodePresenterBinder())
        return fields
    }

    inner class qrCodePresenterBinder : PresenterField<QrCodeFragment>(
            "qrCodePresenter", PresenterType.LOCAL, null, QrCodePresenter::class.java
    ) {

        override fun bind(target: QrCodeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the record declares QrCodePresenter as the presenter class.
            target.qrCodePresenter = presenter as QrCodePresenter
        }

        override fun providePresenter(delegated: QrCodeFragment) = delegated.providePresenter()
    }
}
