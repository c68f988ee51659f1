/*
 * Moxy presenter binder for EditPrizeActivity. It declares one presenter field, which Moxy fills
 * by asking the activity for its presenter and then assigning that instance back to the activity's
 * field.
 */
package com.elnefen.app.ui.prize.edit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its name
class `EditPrizeActivity$$PresentersBinder` : PresenterBinder<EditPrizeActivity>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<EditPrizeActivity>>().also {
        it.add(presenterBinder())
    }

    /**
     * Describes the activity's "presenter" field as a LOCAL presenter of type EditPrizePresenter
     * with a null tag.
     */
    inner class presenterBinder : PresenterField<EditPrizeActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EditPrizePresenter::class.java) {

        override fun bind(view: EditPrizeActivity, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of any other type.
            view.presenter = presenter as EditPrizePresenter
        }

        override fun providePresenter(view: EditPrizeActivity) = view.providePresenter()
    }
}
