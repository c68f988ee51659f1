/*
 * Loads one raffle by id and passes it to the view. Dependencies are injected in init, so
 * rafflesRepository is set before getInfoAboutRaffle can be called.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.utils.checkOptionalAndGet
import javax.inject.Inject

@InjectViewState
class RaffleDetailsMapPresenter(private val raffleId: Long) : BasePresenter<RaffleDetailsMapView>() {

    init {
        DI.componentManager().appComponent().inject(this)
    }

    @Inject
    lateinit var rafflesRepository: RafflesRepository

    fun getInfoAboutRaffle() {
        // The repository call runs on schedulers.ios and the result is handed to the view on
        // schedulers.main, because the map and the views must be touched on the main thread. Each
        // call adds a new subscription, registered for disposal when the presenter is destroyed.
        rafflesRepository.getRaffle(raffleId)
                .subscribeOn(schedulers.ios)
                .checkOptionalAndGet()
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler { viewState.showRaffleOnMap(it) }
                .disposeOnDestroy()
    }
}
