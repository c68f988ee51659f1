/*
 * Loads the business's past raffles and decides whether the view shows a list or the empty view.
 * Display is push-driven: at construction the presenter subscribes to the repository's
 * owned-raffle update stream and renders each emission. refreshData only triggers a fetch and
 * stops the spinner, and the fetched data arrives through that observed stream. Item taps and the
 * claim button forward to AppNavigation.
 */
package com.elnefen.app.ui.raffle.business.list.past

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItem
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItemViewModel
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.toResult

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@InjectViewState
class PastRaffleListPresenter @Inject constructor(
    private val appNavigation: AppNavigation,
    private val mapper: BusinessRaffleViewModelMapper,
    private val raffleRepository: RafflesRepository,
    schedulers: ISchedulers
) : BaseTestablePresenter<PastRaffleListView>(schedulers) {

    /**
     * Subscribing here starts observing updates before any view attaches.
     */
    init {
        observeOwnedRaffles()
    }

    /**
     * The first attached view triggers a fetch, which feeds fresh data into the stream observed
     * since construction.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshData()
    }


    /**
     * Identical consecutive lists are dropped and bursts are debounced with a 500 ms window.
     * Sorting puts the latest end date first, so end dates 100, 300, 200 become 300, 200, 100.
     * toPastRaffle compares endDate * 1000 with the current milliseconds, so an endDate of 1000
     * becomes 1,000,000 ms. A raffle is kept if that time has passed or its state is FINALIZED,
     * REDEEMED or FORFEITED, and only if it is also activated.
     */
    private fun observeOwnedRaffles() {
        raffleRepository.observeOwnedRaffleUpdates()
            .distinctUntilChanged()
            .compose(RxUtils.debounceImmediate(500L, TimeUnit.MILLISECONDS))
            .map { it.sortedByDescending { it.endDate } }
            .map { toPastRaffle(it) }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler {
                // Emptiness is checked after filtering, so an owner whose raffles are all still
                // running sees the empty view.
                if (it.isEmpty()) {
                    viewState.showEmptyView()
                } else {
                    viewState.showList(it)
                }
            }.disposeOnDestroy()
    }

    // A raffle is past once it has ended or reached a final state
    private fun toPastRaffle(list: List<RaffleDto>): List<BusinessRaffleItem> =
        list.asSequence()
            .filter { !(it.endDate * 1000 >= System.currentTimeMillis() && it.state != RaffleState.FINALIZED.name && it.state != RaffleState.REDEEMED.name && it.state != RaffleState.FORFEITED.name) }
            .filter { it.activated }
            .map { mapper.toRecyclerViewItem(it) }
            .toList()

    /**
     * The model's id selects which raffle's detail screen opens.
     */
    fun onItemClicked(model: BusinessRaffleItemViewModel) {
        appNavigation.toBusinessRaffleDetail(model.id)
    }

    /**
     * The result of the fetch is not used here; the success callback only stops the spinner, and
     * new raffles reach the screen through observeOwnedRaffles.
     */
    fun refreshData() {
        raffleRepository.fetchAllOwnedRaffles()
            .subscribeOn(schedulers.ios)
            .toResult(schedulers)
            .subscribeWithErrorHandler {
                viewState.stopRefresh()
            }.disposeOnDestroy()
    }

    fun claimRaffle() {
        appNavigation.toRequestClaim()
    }

}
