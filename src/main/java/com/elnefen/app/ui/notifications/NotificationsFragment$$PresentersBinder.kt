/*
 * Registers the fragment's single presenter field with the Moxy binding framework. The returned
 * list holds one entry, which creates the presenter through the fragment's own factory method and
 * then writes it back into the fragment.
 */
package com.elnefen.app.ui.notifications

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NotificationsFragment$$PresentersBinder` : PresenterBinder<NotificationsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<NotificationsFragment>> {
        val presenterFields = ArrayList<PresenterField<NotificationsFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<NotificationsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NotificationsPresenter::class.java
    ) {
        override fun bind(target: NotificationsFragment, presenter: MvpPresenter<*>) {
            // The cast is not checked at compile time. It holds because this entry declares
            // NotificationsPresenter as its presenter class.
            target.presenter = presenter as NotificationsPresenter
        }

        override fun providePresenter(delegated: NotificationsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
