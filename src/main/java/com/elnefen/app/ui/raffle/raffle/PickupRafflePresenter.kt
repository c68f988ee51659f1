/*
 * Loads one raffle by id, rejects it when it has no prizes and checks whether the logged user won
 * it, then drives a PickupRaffleView through viewState: the raffle info is set, winners see the
 * win state and everyone else gets a dismiss. Injection runs in init. confirmWining reads the
 * lateinit raffle, so it needs a successful fetch in onFirstViewAttach first.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.ui.main.map.exception.NoPrizeRelatesToRaffleException
import timber.log.Timber
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

@InjectViewState
class PickupRafflePresenter(private val raffleId: Long) : BasePresenter<PickupRaffleView>() {

    @Inject
    lateinit var repository: RafflesRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    private lateinit var raffle: RaffleDto
    private var totalMillis = AtomicLong(61000)

    init {
        // With no raffle component the ?. call injects nothing and repository stays unset;
        // onFirstViewAttach checks for that and then only reports an error.
        DI.componentManager().raffleComponent()?.inject(this)
    }

    override fun onFirstViewAttach() {
        if (::repository.isInitialized) {
            val dispose = subscribeWithErrorHandler(repository
                    .fetchRaffle(raffleId)
                    .map { response -> RaffleDto.fromApiEntity(response.raffle!!) }
                    .subscribeOn(schedulers.ios)
                    .observeOn(schedulers.main)
                    .map {
                        // This runs on schedulers.main, after the switch. Turning a raffle with no
                        // prizes into an error guarantees that prizes[0] exists in confirmWining.
                        if (it.prizes.isEmpty()) {
                            throw NoPrizeRelatesToRaffleException(it.id)
                        } else {
                            it
                        }
                    }, { dto ->
                raffle = dto
                viewState.setRaffleInfo(dto)
                // If nobody won, dto.winner?.id is null, and the separate null check keeps that
                // from matching a null logged-user id.
                val loggedUser = accountRepository.getLoggedUserId()
                // Only the logged user who won this raffle gets the win state
                val isWinner = dto.winner != null &&
                        dto.winner?.id == loggedUser

                Timber.i("Is Winner: $isWinner")

                if (!isWinner) {
                    viewState.dismissDialog()
                }

                if (isWinner) {
                    viewState.showWinState(raffleId)
                }
            }) { it ->
                viewState.dismissDialog()
                Timber.i("Error while showing claim dialog: $it")
            }

            // Disposed on destroy, so a request still running completes while the view is detached
            // and its results are delivered when the view attaches again.
            disposeOnDestroy(dispose)
        } else {
            super.onFirstViewAttach()
            viewState.showError("Error loading win raffle dialog, repository is not initialized yet.")
            viewState.dismissDialog()
        }
    }

    fun confirmWining() {
        val organizationId = raffle.organization.id
        // The database update comes before observeOn, so it is not moved to schedulers.main.
        // doFinally hides progress after success, error or disposal, and the win state is shown
        // only on success.
        val dispose = subscribeWithErrorHandler(
                repository.confirmPrizeWining(organizationId, raffle.prizes[0].id)
                        .doOnSuccess { repository.updateRaffleInDatabase(raffle) }
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .doFinally { viewState.hideProgress() }
                        .doOnError(Timber::e)
        ) { viewState.showWinState(raffleId) }

        disposeOnDestroy(dispose)
    }

}
