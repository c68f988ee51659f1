/*
 * Shows a business's own still-running raffles by watching the repository's owned-raffle update
 * stream, which is subscribed in init, before any view attaches. refreshData asks the repository
 * to fetch and then only stops the refresh indicator, so the list is redrawn only by the update
 * stream. A one-shot timer calls refreshData when the earliest-ending raffle ends, and every
 * subscription is disposed on destroy.
 */
package com.elnefen.app.ui.raffle.business.list.active

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.active
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItem
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItemViewModel
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.toResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class ActiveRaffleListPresenter @Inject constructor(private val raffleRepository: RafflesRepository,
                                                    private val appNavigation: AppNavigation,
                                                    private val mapper: BusinessRaffleViewModelMapper,
                                                    schedulers: ISchedulers) : BaseTestablePresenter<ActiveRaffleListView>(schedulers) {

    init {
        observeOwnedRaffles()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Fetches once the first view attaches; the update subscription already exists from init.
        refreshData()
    }

    private fun observeOwnedRaffles() {
        raffleRepository.observeOwnedRaffleUpdates()
                .distinctUntilChanged()
                .compose(RxUtils.debounceImmediate(500, TimeUnit.MILLISECONDS))
                .map { it.sortedByDescending { it.endDate } }
                .map(::toActiveRaffle)
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main).subscribeWithErrorHandler {
                    if (it.isEmpty()) {
                        viewState.showEmptyView()
                    } else {
                        viewState.showList(it)


                        // Picks the item that ends first, whatever the display order.
                        val firstRaffle = it.sortedBy { item -> item.model.endTime }.first()
                        val secondsUntilStart = firstRaffle.model.startTime -
                                (System.currentTimeMillis() / 1000)
                        // Also true once the raffle has started, since the difference is then
                        // negative. For example, a start 600 s from now gives 600, so a timer is
                        // set for its end. Each qualifying update adds another timer.
                        if (secondsUntilStart <= 3600) {
                            setupRefreshTimer(firstRaffle.model.endTime)
                        }
                    }
                }.disposeOnDestroy()
    }

    private fun toActiveRaffle(raffles: List<RaffleDto>): List<BusinessRaffleItem> {
        return raffles
        .filter {
            it.state == RaffleState.UNCOMMENCED.name
                    || it.state == RaffleState.ONGOING.name
                    || it.state == RaffleState.DRAWING.name
        }
        .filter { it.endDate * 1000 > System.currentTimeMillis()}
        .filter { it.active() }
        .map(mapper::toRecyclerViewItem)
    }

    fun onItemClicked(model: BusinessRaffleItemViewModel) {
        appNavigation.toBusinessRaffleDetail(model.id)
    }

    fun refreshData() {
        raffleRepository.fetchAllOwnedRaffles()
                .subscribeOn(schedulers.ios)
                .toResult(schedulers)
                .subscribeWithErrorHandler {
                    viewState.stopRefresh()
                }
                .disposeOnDestroy()
    }

    // Reloads the list once the given end time (in seconds) has been reached.
    private fun setupRefreshTimer(endTimeInSeconds: Long) {
        // The delay is the number of seconds left until the end. A past end gives a negative
        // delay, and the timer then fires at once.
        Observable.timer(endTimeInSeconds - System.currentTimeMillis() / 1000, TimeUnit.SECONDS)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    refreshData()
                }
                .disposeOnDestroy()
    }

    fun claimRaffle() {
        appNavigation.toRequestClaim()
    }
}
