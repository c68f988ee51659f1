/*
 * Drives the player's ongoing raffle list: from construction it listens to raffle updates from the
 * repository, keeps joined, active raffles with progress above zero, and pushes the mapped items
 * or an empty view to OngoingRafflesView. The two fetch methods only start repository requests and
 * toggle the swipe-refresh indicator, because list contents reach the view only through the update
 * stream. That stream is disposed when the presenter is destroyed, while fetches are disposed when
 * the view detaches.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.active
import com.elnefen.app.model.map.entities.joined
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper
import com.elnefen.app.utils.toResult
import com.elnefen.app.utils.RxUtils
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class OngoingRafflesPresenter @Inject constructor(
        private val repository: RafflesRepository,
        private val viewModelMapper: PlayerRaffleViewModelMapper,
        schedulers: ISchedulers
) : BaseTestablePresenter<OngoingRafflesView>(schedulers) {
    var firstTimeShown = true

    /**
     * Subscribing in init sends updates into the view state before any view attaches, and the
     * recorded commands are replayed when one does.
     */
    init {
        setupObservableFromDb()
    }

    override fun onFirstViewAttach() {
        fetchJoinedRaffles()
        viewState.scrollToTop()
    }

    fun refreshList() = fetchJoinedRaffles()

    fun refreshOngoing() = renewRaffles()

    private fun setupObservableFromDb() {
        // Each emitted DTO list passes through RxUtils.debounceImmediate with a 500 ms window,
        // then the raffle filter, the sorted mapping and a progress check. For example, a joined,
        // active DRAWING raffle with progress 0 is dropped, while one with progress 3 is kept.
        val observable = repository.observeRaffleUpdates()
                .compose(RxUtils.debounceImmediate(500L, TimeUnit.MILLISECONDS))
                .map { it.toMyActiveRaffle() }
                .map { viewModelMapper.toSortedRecyclerViewItems(it) }
                // keep only items that have some progress
                .map { list -> list.filter { item -> item.model.progress > 0 } }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)

        disposeOnDestroy(subscribeWithErrorHandler(observable, { list ->
            Timber.i("In setupObservableFromDb list is empty: ${list.isEmpty()}")
            // A list that is empty after filtering shows the empty view instead of passing an
            // empty list to updateDataSource.
            if (!list.isEmpty()) {
                viewState.updateDataSource(list)
            } else {
                viewState.showEmptyView()
            }
        })
        )
    }

    /**
     * State is compared with enum names, so a DTO state must match a string such as ONGOING
     * exactly to pass.
     */
    private fun List<RaffleDto>.toMyActiveRaffle() = filter {
        (it.state == RaffleState.ONGOING.name || it.state == RaffleState.DRAWING.name) && it.joined() && it.active()
    }

    private fun fetchJoinedRaffles() {
        val single = repository.fetchMyOngoingRaffles()
                .subscribeOn(schedulers.ios)

        // toResult turns the Single into InProgress followed by Success or Failure, so the
        // indicator appears first and is hidden on either outcome. The fetched value itself is not
        // used here.
        disposeOnDetach(subscribeWithErrorHandler(single.toResult(schedulers), {
            Timber.i("fetchJoinedRaffles: ${it}")
            when (it) {
                is Result.InProgress -> viewState.showSwipeRefreshProgress()
                is Result.Success -> {
                    viewState.hideSwipeRefreshProgress()
                }
                is Result.Failure -> {
                    viewState.hideSwipeRefreshProgress()
                    viewState.showError(errorParser.parse(it.e))
                }
            }
        }))
    }

    private fun renewRaffles() {
        val single = repository.fetchMyEndedRaffles()
                .subscribeOn(schedulers.ios)

        disposeOnDetach(subscribeWithErrorHandler(single.toResult(schedulers), {
            when (it) {
                is Result.InProgress -> viewState.showSwipeRefreshProgress()
                is Result.Success -> {
                    viewState.hideSwipeRefreshProgress()
                }
                is Result.Failure -> {
                    viewState.hideSwipeRefreshProgress()
                    viewState.showError(errorParser.parse(it.e))
                }
            }
        }))
    }

    /**
     * Navigation uses a one-execution command in the view state, so a tap is not replayed to views
     * that attach later.
     */
    fun onClickAt(item: PlayerRaffleItemViewModel) {
        viewState.navigateRaffleDetail(item.id)
    }


}
