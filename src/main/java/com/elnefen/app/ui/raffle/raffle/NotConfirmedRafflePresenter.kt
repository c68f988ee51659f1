/*
 * Loads one raffle for the not-confirmed dialog when the first view attaches, then pushes it to
 * the view or closes the dialog if loading fails. The repository is field-injected in init, and
 * onFirstViewAttach checks that injection happened before fetching; if it did not, it reports an
 * error and dismisses.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.ui.main.map.exception.NoPrizeRelatesToRaffleException
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class NotConfirmedRafflePresenter(private val raffleId: Long) : BasePresenter<NotConfirmedRaffleView>() {

    @Inject lateinit var repository: RafflesRepository

    init {
        DI.componentManager().appComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        if (::repository.isInitialized) {
            // The response is converted to RaffleDto on the io scheduler, moved to the main
            // thread, and rejected with NoPrizeRelatesToRaffleException when it has no prizes, so
            // the view never gets an empty prize list.
            disposeOnDestroy(
                    subscribeWithErrorHandler(repository.fetchRaffle(raffleId)
                            .map { RaffleDto.fromApiEntity(it.raffle!!) }
                            .subscribeOn(schedulers.ios)
                            .observeOn(schedulers.main)
                            .map {
                                if (it.prizes.isEmpty()) {
                                    throw NoPrizeRelatesToRaffleException(it.id)
                                }
                                it
                            },
                            { raffle: RaffleDto ->
                                viewState.setRaffleInfo(raffle)
                            },
                            {
                                // Any error, the missing-prize case included, closes the dialog
                                // and is only logged, with no message to the user.
                                viewState.dismissDialog()
                                Timber.i("Error while showing claim dialog: $it")
                            }
                    )
            )
        } else {
            super.onFirstViewAttach()
            viewState.showError("Error loading win raffle dialog, repository is not initialized yet.")
            viewState.dismissDialog()
        }
    }
}
