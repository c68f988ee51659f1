/*
 * Presents a team's ongoing raffles: the repository's lists are sorted by descending end date,
 * filtered down to raffles that are still running, mapped to list items and pushed to the view.
 * refreshData reloads the list and resets the paging fields, while loadMoreData requests a further
 * page and marks the last page when a page comes back empty or fails. Repository work is
 * subscribed on the IO scheduler and results are observed on the main scheduler. A one-shot timer
 * can call refreshData when the latest-ending raffle is due to end.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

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
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
@ActivityScope
class OngoingMasterRaffleListPresenter @Inject constructor(
    private val raffleRepository: RafflesRepository,
    private val appNavigation: AppNavigation,
    private val mapper: MasterRaffleViewModelMapper,
    schedulers: ISchedulers
) : BaseTestablePresenter<OngoingMasterRaffleListView>(schedulers) {

    /**
     * Paging flags read from outside the presenter. isLastPage is set here on an empty page or a
     * failed page request; isLoading is cleared when a page succeeds. A refresh resets both.
     */
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    /**
     * Set to false by a successful refresh and to true once a further page arrives; nothing in
     * this presenter reads it.
     */
    var loadMore = false
    /**
     * Reset to 1 on each successful refresh and never advanced here; loadMoreData takes its page
     * number as a parameter instead.
     */
    var currentPage = 1

    override fun onFirstViewAttach() { }

    private fun observeTeamRaffles() {
        val observer = raffleRepository.fetchOngoingTeamRaffles()
            .map { it.sortedByDescending { it.endDate } }
            .map(this::toActiveRaffle)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(observer, {
            Timber.i("on next observe admin raffle")
            viewState.stopRefresh()
            if (it.isEmpty()) {
                viewState.showEmptyView()
            } else {
                viewState.showList(it)
                // The list was sorted by descending end date, so this is the raffle that ends
                // last.
                val firstItem = it.first()
                // startTime is in seconds, so the clock is divided by 1000. For example, startTime
                // 4600 with the clock at 4,000,000 ms gives 600, which is within the hour and arms
                // the timer. A raffle that has already started gives a negative value and arms it
                // too.
                val diffInSeconds = firstItem.model.startTime - (System.currentTimeMillis() / 1000);
                if (diffInSeconds <= 3600) {
                    setupRefreshTimer(firstItem.model.endTime)
                }
            }
        }))
    }

    // Keeps only raffles in a running state whose end date is still in the future
    private fun toActiveRaffle(raffleList: List<RaffleDto>): List<MasterRaffleItem> {
        // endDate is in seconds and is scaled to milliseconds before the comparison. For example,
        // endDate 5000 becomes 5,000,000, and the raffle is kept only while the clock reads less
        // than that. The state is matched against the enum names as strings.
        return raffleList
            .filter { raffle ->
                (
                    raffle.state == RaffleState.ONGOING.name ||
                    raffle.state == RaffleState.DRAWING.name ||
                    raffle.state == RaffleState.UNCOMMENCED.name
                ) && (raffle.endDate * 1000 > System.currentTimeMillis())
            }
            .map {
                Timber.d("End time ${it.endDate * 1000} and current time ${System.currentTimeMillis()}")
                mapper.toRecyclerViewItem(it)
            }
    }

    fun onItemClicked(model: MasterRaffleItemViewModel) {
        appNavigation.toBusinessRaffleDetail(model.id, true);
    }

    fun refreshData() {
        val observer = raffleRepository.fetchOngoingTeamRaffles()
            .map { it.sortedByDescending { it.endDate } }
            .map(this::toActiveRaffle)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(observer, { list->
            Timber.i("on next observe admin raffle")
            viewState.stopRefresh()
            // The paging fields return to the first page only after a successful reload; if the
            // reload fails, they keep their previous values.
            loadMore = false
            currentPage = 1
            isLastPage = false
            isLoading = false

            if (list.isEmpty()) {
                viewState.showEmptyView()
            } else {
                viewState.showList(list)
            }
        }))
    }

    fun loadMoreData(page: Int, perPage: Int) {
        // A comma list requests two states. toActiveRaffle still drops
        // any raffle whose end date has passed.
        val observer = raffleRepository.fetchTeamRafflesByPages(1, "ongoing,drawing", page, perPage)
            .map { it.sortedByDescending { it.endDate } }
            .map(this::toActiveRaffle)
            .doOnError {
                // A failed page request stops further paging until a successful refresh clears the
                // flag.
                isLastPage = true
            }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(observer, { list->
            viewState.stopRefresh()
            loadMore = true
            isLoading = false

            // A page can also be empty because toActiveRaffle dropped every expired raffle; either
            // way paging ends and nothing is sent to the view.
            if (list.isEmpty()) {
                isLastPage = true
            } else {
                viewState.showList(list)
            }
        }))
    }

    private fun setupRefreshTimer(endTimeInSeconds: Long) {
        // This is the number of seconds until the given end time. For example, an end time of 5000
        // with the clock at 4,000,000 ms gives a 1000-second delay before refreshData runs on the
        // main scheduler.
        val timeToEndInSeconds = endTimeInSeconds - (System.currentTimeMillis() / 1000)

        val timerObservable  = Observable.timer(timeToEndInSeconds, TimeUnit.SECONDS)
            .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(timerObservable) { _ ->
            refreshData()
        })
    }
}
