/*
 * Sends the feedback text through the account repository on the io scheduler and shows progress
 * until the request ends. On success it tells the view, which closes the form.
 */
package com.elnefen.app.ui.account.feedback

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.model.account.AccountRepository
import javax.inject.Inject

@InjectViewState
class FeedbackPresenter @Inject constructor(
    private val accountRepository: AccountRepository
) : BasePresenter<FeedbackView>() {

    fun sendFeedback(feedbackMessage: String) {
        viewState.showProgress()
        accountRepository.sendFeedback(feedbackMessage)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .doFinally { viewState.hideProgress() }
            .also { source ->
                disposeOnDestroy(subscribeWithErrorHandler(source) { viewState.feedbackWasAdd() })
            }
    }
}
