/*
 * Loads the admin's ended raffles from RafflesRepository and pushes them to
 * EndedAdminRaffleListView. Each fetch runs on the io scheduler, where raffles are sorted by
 * endDate with the newest first, narrowed by toPastRaffle and mapped to list items. Then, on the
 * main thread, the presenter stops the refresh indicator and shows either the list or the empty
 * view. refreshData reloads the first set and resets the paging fields. loadMoreData fetches
 * numbered pages and updates those same fields, so a scrolling caller can tell whether to ask for
 * more.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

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
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
@ActivityScope
class EndedAdminRaffleListPresenter @Inject constructor(
    private val appNavigation: AppNavigation,
    private val mapper: AdminRaffleViewModelMapper,
    private val raffleRepository: RafflesRepository,
    schedulers: ISchedulers
) : BaseTestablePresenter<EndedAdminRaffleListView>(schedulers) {

    /**
     * Paging state. A page that comes back empty, or a failed page fetch, sets isLastPage. Every
     * page that loads resets isLoading. A refresh resets the paging state.
     */
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    var loadMore: Boolean = false
    var currentPage: Int = 1

    /**
     * Runs the same pipeline as refreshData but leaves the paging fields untouched.
     */
    private fun observeAdminRaffles() {
        disposeOnDestroy(raffleRepository.fetchEndedAdminRaffles()
            .map { list ->
                list.sortedByDescending { it.endDate }
            }
            .map {
                // Sorting comes before filtering, and filter keeps the order, so items stay
                // newest-end first: endDates 100, 300, 200 come out as 300, 200, 100.
                toPastRaffle(it)
            }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler {
                Timber.i("on next observe admin raffle")

                viewState.stopRefresh()
                if (it.isEmpty()) {
                    viewState.showEmptyView()
                } else {
                    viewState.showList(it)
                }
            })
    }

    // Keeps raffles that have already ended (endDate is in seconds) or are finalized
    private fun toPastRaffle(list: List<RaffleDto>): List<AdminRaffleItem> {
        return list.filter {
            // Multiplying by 1000 turns seconds into milliseconds for the clock comparison, so
            // 1,700,000,000 becomes 1,700,000,000,000. A finalized raffle is kept even if its end
            // is still ahead.
            it.endDate * 1000 < System.currentTimeMillis() || it.state == RaffleState.FINALIZED.name
        }.map { mapper.toRecyclerViewItem(it) }
    }

    override fun onFirstViewAttach() {

    }

    fun onItemClicked(model: AdminRaffleItemViewModel) {
        appNavigation.toBusinessRaffleDetail(model.id)
    }

    fun refreshData() {
        disposeOnDestroy(raffleRepository.fetchEndedAdminRaffles()
            .map { list ->
                list.sortedByDescending { it.endDate }
            }
            .map {
                toPastRaffle(it)
            }

            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler {
                Timber.i("on next observe admin raffle")
                viewState.stopRefresh()
                // Paging resets only when the refresh delivers a result; on an error this block
                // does not run and the old values stay.
                loadMore = false
                currentPage = 1
                isLastPage = false
                isLoading = false
                if (it.isEmpty()) {
                    viewState.showEmptyView()

                } else {
                    viewState.showList(it)
                }
            })
    }

    fun loadMoreData(page: Int, perPage: Int) {

        // Each page's items go straight to showList, so whether they replace or extend what is
        // shown depends on the view.
        disposeOnDestroy(
            raffleRepository.fetchAdminRafflesByPages(1, "finalized", page, perPage)
                .map { list ->
                    list.sortedByDescending {
                        it.endDate
                    }
                }
                .map {
                    toPastRaffle(it)
                }
                .doOnError {
                    // This runs on the error path before the error reaches
                    // subscribeWithErrorHandler, so a failed page stops further paging.
                    isLastPage = true
                }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.stopRefresh()
                    loadMore = true
                    // isLoading is only cleared here; setting it to true is left to the caller.
                    isLoading = false
                    if (it.isEmpty()) {
                        // An empty page ends paging without touching the view. That includes a
                        // page whose raffles were all dropped by toPastRaffle.
                        isLastPage = true
                    } else {
                        viewState.showList(it)
                    }
                }
        )
    }

}
