/*
 * Loads the team's ended raffles, sorts them by end date with the latest first, keeps only those
 * that are really past, maps them to list items and hands them to the view. The repository call
 * runs on schedulers.ios, results are delivered on schedulers.main, and each subscription is
 * registered with disposeOnDestroy. refreshData reloads the full list and resets the four public
 * paging fields. loadMoreData fetches one page at a time and updates those same fields, marking
 * the last page when a page comes back empty or fails.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.raffle.business.master.MasterRaffleItem
import com.elnefen.app.ui.raffle.business.master.MasterRaffleItemViewModel
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
@ActivityScope
class EndedMasterRaffleListPresenter @Inject constructor(
    private val appNavigation: AppNavigation,
    private val mapper: MasterRaffleViewModelMapper,
    private val raffleRepository: RafflesRepository,
    schedulers: ISchedulers
) : BaseTestablePresenter<EndedMasterRaffleListView>(schedulers) {

    override fun onFirstViewAttach() {
    }

    /**
     * Paging state kept on the presenter; refreshData sets them back to their starting values and
     * loadMoreData updates them.
     */
    var isLastPage = false
    var isLoading = false
    var loadMore = false
    var currentPage = 1

    private fun observeTeamRaffles() =
        raffleRepository.fetchEndedTeamRaffles()
            .map { list->list.sortedByDescending { it.endDate } }
            .map(::toPastRaffle)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { list ->
                Timber.i("on next observe admin raffle")
                // The refresh indicator is stopped first, whether the filtered list turns out
                // empty or not.
                viewState.stopRefresh()
                if (list.isEmpty()) viewState.showEmptyView()
                else viewState.showList(list)
            }
            .also(::disposeOnDestroy)

    // Keeps raffles whose end date has passed or which are already finalized
    private fun toPastRaffle(list: List<RaffleDto>): List<MasterRaffleItem> =
        list.filterNot {
                // endDate is in seconds, so it is multiplied by 1000 to compare with the
                // millisecond clock; for example endDate 2,000,000,000 gives 2,000,000,000,000 ms,
                // which is still ahead of a clock reading of 1,900,000,000,000, so that raffle is
                // dropped unless its state is FINALIZED.
                it.endDate * 1000 >= System.currentTimeMillis()
                        && it.state != RaffleState.FINALIZED.name
        }.map(mapper::toRecyclerViewItem)

    fun onItemClicked(model: MasterRaffleItemViewModel) {
        // Opens the business detail screen using only the item's id.
        appNavigation.toBusinessRaffleDetail(model.id)
    }

    fun refreshData(){
        raffleRepository.fetchEndedTeamRaffles()
            .map { list->list.sortedByDescending { it.endDate } }
            .map(::toPastRaffle)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { list ->
                Timber.i("on next observe admin raffle")
                viewState.stopRefresh()
                // A successful full reload resets paging so the next load-more starts again from
                // page one with no last-page mark.
                loadMore = false
                currentPage = 1
                isLastPage = false
                isLoading = false
                if (list.isEmpty()) viewState.showEmptyView()
                else viewState.showList(list)
            }
            .also(::disposeOnDestroy)
    }

    fun loadMoreData(page:Int,perPage:Int) {
        // The first two arguments are fixed; page and perPage come from the caller, and every page
        // still passes through the same sort and toPastRaffle filter.
        raffleRepository.fetchTeamRafflesByPages(1,"finalized",page,perPage)
            .map { list->list.sortedByDescending { it.endDate } }
            .map(::toPastRaffle)
            .doOnError {  isLastPage = true }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { list ->
                viewState.stopRefresh()
                loadMore = true
                isLoading = false
                // An empty page only marks the end; nothing new is sent to the view.
                if (list.isEmpty()) isLastPage = true
                else viewState.showList(list)
            }
            .also(::disposeOnDestroy)
    }
}
