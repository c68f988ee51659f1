/*
 * Presents the player's won, ended raffles. A subscription made at construction turns each
 * repository update into a sorted list, filters it to won items, and pushes it to the view, or
 * shows the empty view when none remain. Fetches started on first attach or by refreshList only
 * drive the swipe-refresh spinner and error display. The list itself changes only through the
 * update subscription. That subscription lasts until destroy, while each fetch is disposed on
 * detach.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper
import com.elnefen.app.ui.raffle.player.list.ended.EndedRafflesView
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.toResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class WonEndedRafflesPresenter @Inject constructor(
    private val repository: RafflesRepository,
    private val viewModelMapper: PlayerRaffleViewModelMapper,
    schedulers: ISchedulers
) : BaseTestablePresenter<EndedRafflesView>(schedulers) {

    var firstTimeShown = true

    init {
        setupObservable()
    }

    override fun onFirstViewAttach() {
        fetchWonRaffles()
        viewState.scrollToTop()
    }

    fun refreshList() {
        fetchWonRaffles()
    }

    private fun setupObservable() {
        // Sorting runs before the won filter, so the filtered list keeps the mapper's order; an
        // update with no won raffles shows the empty view rather than an empty list.
        val disposable = repository.observeRaffleUpdates()
            .compose(RxUtils.debounceImmediate(500, TimeUnit.MILLISECONDS))
            .map(viewModelMapper::toSortedRecyclerViewItems)
            .map { it.filter { item -> item.model.isWon } }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler { raffles ->
                if (raffles.isNotEmpty()) {
                    viewState.updateDataSource(raffles)
                } else {
                    viewState.showEmptyView()
                }
            }
        disposeOnDestroy(disposable)
    }

    private fun fetchWonRaffles() {
        val disposable = repository.fetchMyWonRaffles()
            .subscribeOn(schedulers.ios)
            .toResult(schedulers)
            .subscribeWithErrorHandler { result ->
                when (result) {
                    is Result.InProgress -> viewState.showSwipeRefreshProgress()
                    is Result.Success -> viewState.hideSwipeRefreshProgress()
                    is Result.Failure -> {
                        viewState.hideSwipeRefreshProgress()
                        viewState.showError(errorParser.parse(result.e))
                    }
                }
            }
        // Tied to detach, so a fetch still running when the view detaches is dropped and its
        // progress or error never reaches the view.
        disposeOnDetach(disposable)
    }

    fun onClickAt(item: PlayerRaffleItemViewModel) {
        viewState.navigateRaffleDetail(item.id)
    }

}
