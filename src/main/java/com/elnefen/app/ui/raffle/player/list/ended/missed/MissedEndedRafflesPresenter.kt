/*
 * Presenter for the list of ended raffles the player missed or skipped. Its constructor subscribes
 * to the repository's raffle update stream, maps each emission to sorted recycler items, keeps
 * only missed or skipped ones and sends them to the view. That subscription lasts until the
 * presenter is destroyed. Fetches run on first attach and on pull-to-refresh and are disposed on
 * detach. A fetch's result only drives the refresh spinner and error display, so list contents
 * reach the view only through the update stream.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed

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
class MissedEndedRafflesPresenter @Inject constructor(
    private val repository: RafflesRepository,
    private val viewModelMapper: PlayerRaffleViewModelMapper,
    schedulers: ISchedulers
) : BaseTestablePresenter<EndedRafflesView>(schedulers) {

    /**
     * Public and mutable so a view can read it and clear it after the first list update, as the
     * won-raffles fragment does with its own presenter.
     */
    var firstTimeShown = true

    init {
        // Subscribing in the constructor means updates are collected before any view attaches, and
        // the view state holds any commands sent in the meantime.
        setupObservable()
    }

    override fun onFirstViewAttach() {
        // Runs once per presenter instance, so a view recreated after rotation does not refetch or
        // scroll again.
        fetchMissedRaffles()
        viewState.scrollToTop()
    }

    fun refreshList() {
        fetchMissedRaffles()
    }

    private fun setupObservable() {
        // Item `A` flagged missed and item `B` flagged neither reach the filter, and only `A` is
        // kept. Mapping runs on the io scheduler and results arrive on main.
        val observable = repository.observeRaffleUpdates()
            .compose(RxUtils.debounceImmediate(500, TimeUnit.MILLISECONDS))
            .map { viewModelMapper.toSortedRecyclerViewItems(it) }
            .map { list -> list.filter { it.model.isMissed || it.model.isSkipped } }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
        disposeOnDestroy(
            subscribeWithErrorHandler(observable) {
                // An update that filters down to nothing shows the empty view instead of clearing
                // the adapter.
                if (it.isNotEmpty()) {
                    viewState.updateDataSource(it)
                } else {
                    viewState.showEmptyView()
                }
            }
        )
    }

    private fun fetchMissedRaffles() {
        val single = repository.fetchMyMissedRaffles().subscribeOn(schedulers.ios)
        // `toResult` turns the single into `InProgress`, `Success` and `Failure` states. Disposing
        // on detach stops a pending fetch from touching a view that is gone.
        disposeOnDetach(subscribeWithErrorHandler(single.toResult(schedulers)) {
            when (it) {
                is Result.InProgress -> {
                    viewState.showSwipeRefreshProgress()
                }
                is Result.Success -> {
                    // The fetched payload is ignored here.
                    viewState.hideSwipeRefreshProgress()
                }
                is Result.Failure -> {
                    viewState.hideSwipeRefreshProgress()
                    viewState.showError(errorParser.parse(it.e))
                }
            }
        })
    }

    fun onClickAt(item: PlayerRaffleItemViewModel) {
        // Branch order matters: an item that is claimed, missed and also skipped takes the first
        // branch and opens with `isClaimed` true and `isSkipped` false.
        when {
            item.claimed && item.isMissed -> viewState.navigateRaffleDetail(item.id, isWon = false, isClaimed = true, isSkipped = false)
            item.isSkipped -> viewState.navigateRaffleDetail(item.id, isWon = false, isClaimed = false, isSkipped = true)
            else -> viewState.navigateRaffleDetail(item.id, isWon = false, isClaimed = false, isSkipped = false)
        }
    }
}
