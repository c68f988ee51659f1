/*
 * Loads the raffles the user owns. Each view attach starts a network fetch whose subscription ends
 * on detach. A repository stream, subscribed once on first attach and kept until destroy, delivers
 * lists to the view state on the main thread. The fetch's own subscriber only logs, so its results
 * reach the screen through that stream.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.raffles.RafflesRepository
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class CreatedRafflesPresenter : BasePresenter<CreatedRafflesView>() {

    @Inject
    lateinit var raffleRepository: RafflesRepository

    init {
        // Injection runs in init so raffleRepository is set before attachView first calls
        // fetchCreated.
        DI.componentManager().appComponent().inject(this)
    }

    override fun attachView(view: CreatedRafflesView?) {
        super.attachView(view)
        // This runs on every attach, re-attaches included, so the list is fetched again each time
        // a view returns.
        fetchCreated()
    }


    fun onCreate() {
        observeRafflesUpdates()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onCreate()
    }

    private fun fetchCreated() {
        disposeOnDetach(raffleRepository.fetchAllOwnedRaffles()
            .subscribeOn(schedulers.ios)
            .subscribeWithErrorHandler { Timber.d("Raffles with OWNED status smooth fetch from network") })
    }

    private fun observeRafflesUpdates() {
        disposeOnDestroy(raffleRepository.observeOwnedRaffleUpdates()
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { viewState.initDataSet(it) })
    }

    fun refreshList() {
        fetchCreated()
    }
}
