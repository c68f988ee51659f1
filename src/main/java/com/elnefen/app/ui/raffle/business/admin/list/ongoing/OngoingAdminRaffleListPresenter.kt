package com.elnefen.app.ui.raffle.business.admin.list.ongoing

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleItem
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleItemViewModel
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * isLoading, isLastPage and currentPage are public and mutable. This class writes isLoading and
 * isLastPage from loadMoreData, and resets them and currentPage on refresh.
 */
@InjectViewState
@ActivityScope
class OngoingAdminRaffleListPresenter @Inject constructor(private val raffleRepository: RafflesRepository,
                                                          private val appNavigation: AppNavigation,
                                                          private val mapper: AdminRaffleViewModelMapper,
                                                          schedulers: ISchedulers) : BaseTestablePresenter<OngoingAdminRaffleListView>(
    schedulers
) {

    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var currentPage: Int = 1

    /**
     * False after a full refresh and true after a page load, so it tells which of the two last
     * updated the list.
     */
    var loadMore = false

    override fun onFirstViewAttach() {
    }

    private fun observeAdminRaffles() {
        val single = raffleRepository.fetchOngoingAdminRaffles()
            .map {
                // The list is sorted before filtering, and the filter keeps that order, so
                // it.first() below is the raffle with the latest endDate.
                it.sortedByDescending { raffle -> raffle.endDate }
            }
            .map { toActiveRaffle(it) }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
        subscribeWithErrorHandler(single) {
            Timber.i("on next observe admin raffle")
            viewState.stopRefresh()
            if (it.isEmpty()) {
                viewState.showEmptyView()
            } else {
                viewState.showList(it)
                val nextRaffle = it.first()
                // Schedule a refresh for when the first raffle in the list ends
                if (nextRaffle.model.startTime - (System.currentTimeMillis() / 1000) <= 3600) {
                    setupRefreshTimer(nextRaffle.model.endTime)
                }
            }
        }.disposeOnDestroy()
    }

    // Keeps ongoing, drawing and uncommenced raffles whose end date (in seconds) is still in the future
    private fun toActiveRaffle(it: List<RaffleDto>): List<AdminRaffleItem> = it.filter { it.state == RaffleState.ONGOING.name || it.state == RaffleState.DRAWING.name
            || it.state == RaffleState.UNCOMMENCED.name }
        .filter {
            // endDate is in seconds, so it is scaled to milliseconds before comparing. For
            // example, 100 s becomes 100_000 ms.
            it.endDate.times(1000) > System.currentTimeMillis()
        }
        .map {
            Timber.d("End time " + (it.endDate.times(1000)) + " and current time " + System.currentTimeMillis())
            mapper.toRecyclerViewItem(it)
        }

    fun onItemClicked(model: AdminRaffleItemViewModel) {

        appNavigation.toBusinessRaffleDetail(model.id, isAdminFlow = true)
    }

    /**
     * Same fetch and filtering as observeAdminRaffles, but it also resets loadMore and the paging
     * state and never schedules a refresh timer.
     */
    fun refreshData() {
        val single = raffleRepository.fetchOngoingAdminRaffles()
            .map {
                it.sortedByDescending { raffle -> raffle.endDate }
            }
            .map { toActiveRaffle(it) }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
        subscribeWithErrorHandler(single) {
            Timber.i("on next observe admin raffle")
            viewState.stopRefresh()
            loadMore = false
            currentPage = 1
            isLastPage = false
            isLoading = false
            if (it.isEmpty()) {
                viewState.showEmptyView()
            } else {
                viewState.showList(it)
            }
        }.disposeOnDestroy()


    }

    fun loadMoreData(page: Int, perPage: Int) {
        // byAdmin is the created_by_admin flag; the filter is a comma list of "ongoing" and
        // "drawing", which Retrofit encodes once.
        val single = raffleRepository.fetchAdminRafflesByPages(byAdmin = 1, state = "ongoing,drawing", page = page, count = perPage)
            .map {
                it.sortedByDescending { raffle -> raffle.endDate }
            }
            .map { toActiveRaffle(it) }
            .doOnError {
                // Any fetch or mapping error sets isLastPage before the error reaches the handler.
                isLastPage = true
            }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
        subscribeWithErrorHandler(single) {

            viewState.stopRefresh()
            loadMore = true
            // isLoading is cleared on success here; after an error, refreshData clears it.
            isLoading = false
            if (it.isEmpty()) {
                // A page that is empty after dropping ended raffles marks the last page, and the
                // view is not updated.
                isLastPage = true
            } else {
                viewState.showList(it)
            }
        }.disposeOnDestroy()
    }

    private fun setupRefreshTimer(endTimeInSeconds: Long) {
        // The delay is the number of seconds from now to the end time. For example, an end at 5000
        // s with now at 4400 s fires after 600 s. A past end time gives a negative delay, which
        // Observable.timer treats as zero.
        val refreshTimer = Observable.timer(endTimeInSeconds - System.currentTimeMillis() / 1000, TimeUnit.SECONDS)
            .observeOn(schedulers.main)
        subscribeWithErrorHandler(refreshTimer) {
            // The timer fires once. refreshData schedules no new timer, so only one refresh
            // follows.
            refreshData()
        }.disposeOnDestroy()
    }

}
