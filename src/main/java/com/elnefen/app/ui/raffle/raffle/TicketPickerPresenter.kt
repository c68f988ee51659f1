/*
 * Loads the logged-in user's ticket total when the first view attaches and then asks the view to
 * build itself through setDialog. It also holds the count picked on the slider. The repository is
 * injected during construction. The query runs on the io scheduler, its result arrives on main,
 * and the subscription is disposed together with the presenter.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository

import javax.inject.Inject

@InjectViewState
class TicketPickerPresenter : BasePresenter<TicketPickerView>() {

    /**
     * Read by setDialog. A null tickets value from the user becomes 0.
     */
    var totalTicketsNumber = 0

    /**
     * Injection happens in the constructor, so accountRepository is set before onFirstViewAttach
     * runs.
     */
    init {
        DI.componentManager().appComponent().inject(this)
    }

    override fun onFirstViewAttach() = getTicketsTotalNumber()

    @Inject
    lateinit var accountRepository: AccountRepository

    fun getTicketsTotalNumber() {
        // Without an injected repository the total stays 0, an error toast is shown, and setDialog
        // is never called.
        if (::accountRepository.isInitialized) {
            disposeOnDestroy(
                subscribeWithErrorHandler(
                    accountRepository.getLoggedUser().subscribeOn(schedulers.ios).observeOn(schedulers.main)
                ) { dto -> totalTicketsNumber = dto.tickets ?: 0; viewState.setDialog() }
            )
        } else {
            super.onFirstViewAttach()
            viewState.showError("Error loading ticket picker dialog, repository is not initialized yet.")
            totalTicketsNumber = 0
        }
    }

    /**
     * The ticket count chosen on the slider and passed on when joining; the slider starts on 1.
     */
    var ticketsNumberForJoin: Int = 1
}
