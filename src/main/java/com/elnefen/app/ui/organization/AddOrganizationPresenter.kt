/*
 * Creates a business organization from a company name and maps the Result stream from toResult
 * onto the view's progress, success and error calls.
 */
package com.elnefen.app.ui.organization

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.raffles.entities.OrganizationNetworkModel
import com.elnefen.app.ui.Result
import com.elnefen.app.utils.toResult
import javax.inject.Inject

@InjectViewState
class AddOrganizationPresenter @Inject constructor(
    private val accountRepository: AccountRepository,
    private val threadScheduler: ISchedulers
) : BasePresenter<AddOrganizationView>() {

    /**
     * The organization is built with an empty second argument and a null third one, so only the
     * company name comes from the user.
     */
    fun createBusinessAccount(companyName: String) {
        val createOrganization = accountRepository.createOrganization(OrganizationNetworkModel(companyName, "", null))
            .subscribeOn(threadScheduler.ios)
            .toResult(threadScheduler)

        // Every success or failure hides the progress shown for InProgress before signalling the
        // outcome, which keeps the spinner from staying on screen.
        disposeOnDestroy(
            subscribeWithErrorHandler(createOrganization) { result ->
                when (result) {
                    is Result.InProgress -> viewState.showProgress()
                    is Result.Success -> {
                        viewState.hideProgress()
                        viewState.successCreation()
                    }
                    is Result.Failure -> {
                        viewState.hideProgress()
                        // The failure's throwable is turned into a message string by the inherited
                        // errorParser before it reaches the view.
                        viewState.showError(errorParser.parse(result.e))
                    }
                }
            }
        )
    }
}
