/*
 * Supplies prize data to the choose-prizes screen. From construction it subscribes to the user's
 * prize stream for the presenter's whole life and forwards each list to viewState.initDataSet. On
 * every attach it also starts a fetch of owned raffles, which is tied to that attachment. Because
 * calls go through viewState, a list that arrives while no view is attached is replayed later.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.repository.PrizeRepository
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ChoosePrizesPresenter @Inject constructor(private val raffRepository: RafflesRepository,
                                                private val prizeRepository: PrizeRepository,
                                                schedulers: ISchedulers
) : BaseTestablePresenter<ChoosePrizesView>(schedulers) {

    override fun attachView(view: ChoosePrizesView?) {
        super.attachView(view)

        // Runs on every attach, so each re-attach starts a new raffle fetch.
        fetchOwnedRaffles()
    }

    private fun fetchOwnedRaffles() {
        viewState.showProgress()

        val disposable = raffRepository
                .fetchAllOwnedRaffles()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler { result ->
                    if (!result) {
                        // A false result is only logged and is not reported to the view.
                        Timber.e("Not able to fetch all raffles.")
                    }
                }

        disposeOnDetach(disposable)
    }

    private fun observePrizes() {
        val disposable = prizeRepository
                .observeMyPrizes()
                .subscribeOn(schedulers.ios)
                .onErrorReturn { emptyList() }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler(
                        onSuccess = { prizes ->
                            viewState.initDataSet(prizes)
                        }
                )
        // Kept until destroy, not detach, so prize updates still reach viewState between
        // attachments.
        disposeOnDestroy(disposable)
    }

    init {
        // Runs in the constructor, so the subscription starts before any view attaches.
        observePrizes()
    }
}
