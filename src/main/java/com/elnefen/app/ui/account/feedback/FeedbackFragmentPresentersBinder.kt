/*
 * Connects FeedbackFragment to its presenter for the MVP framework. It declares one local
 * presenter field, creates the presenter through the fragment's providePresenter, and writes the
 * instance back into feedbackPresenter.
 */
package com.elnefen.app.ui.account.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FeedbackFragment$$PresentersBinder` : PresenterBinder<FeedbackFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FeedbackFragment>> {
        return mutableListOf<PresenterField<FeedbackFragment>>().apply {
            add(feedbackPresenterBinder())
        }
    }

    inner class feedbackPresenterBinder :
        PresenterField<FeedbackFragment>(
            "feedbackPresenter",
            PresenterType.LOCAL,
            null,
            FeedbackPresenter::class.java
        ) {
        override fun bind(target: FeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the framework passes any presenter other than a
            // FeedbackPresenter.
            target.feedbackPresenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(target: FeedbackFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
