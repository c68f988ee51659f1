/*
 * Shows the player's ended raffles and navigates to the right detail screen when one is clicked.
 * The constructor subscribes to the repository's raffle updates, and that subscription lasts until
 * the presenter is destroyed. Each batch is debounced, turned into sorted items and reduced to
 * raffles in a final state. The batch is then sent to the view on the main scheduler, or the empty
 * view is shown if nothing is left. fetchEndedRaffles starts a repository fetch but only reports
 * its progress and errors, and onClickAt records the clicked item's state in public fields before
 * navigating.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper
import com.elnefen.app.ui.raffle.player.list.ended.EndedRafflesView
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.toResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class AllEndedRafflesPresenter @Inject constructor(
    private val repository: RafflesRepository,
    private val accountRepository: AccountRepository,
    private val viewModelMapper: PlayerRaffleViewModelMapper,
    schedulers: ISchedulers
) : BaseTestablePresenter<EndedRafflesView>(schedulers) {

    /**
     * These four fields keep their defaults until onClickAt first runs, and each later click
     * overwrites them.
     */
    var confirmedWinner: UserDto? = null
    var forfeited = false
    var redeemedState = false
    /**
     * Nothing in this class reads or clears firstTimeShown.
     */
    var firstTimeShown = true
    /**
     * Stays -1 until a raffle is clicked.
     */
    var loggedUserId: Long = -1

    init {
        // Runs in the constructor, so updates are collected even before any view attaches.
        setupObservable()
    }

    override fun onFirstViewAttach() {
        fetchEndedRaffles()
        viewState.scrollToTop()
    }

    fun refreshList() {
        fetchEndedRaffles()
    }

    private fun setupObservable() {
        val observable = repository.observeRaffleUpdates()
            .compose(RxUtils.debounceImmediate(500, TimeUnit.MILLISECONDS))
            .map { viewModelMapper.toSortedRecyclerViewItems(it) }
            // keep only raffles that have reached a final state
            .map {
                // An item passes if any one of the five flags is set, so a raffle that is only
                // pending is dropped.
                it.filter { it.model.isMissed || it.model.isWon || it.model.isSkipped
                        || it.model.isRedeemed || it.model.isForfeited }
            }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        // An empty batch, even one emptied by the filter, replaces the list with the empty view.
        disposeOnDestroy(subscribeWithErrorHandler(observable) { list ->
            if (list.isNotEmpty()) {
                viewState.updateDataSource(list)
            } else {
                viewState.showEmptyView()
            }
        })
    }

    private fun fetchEndedRaffles() {
        val single = repository.fetchMyEndedRaffles()
            .subscribeOn(schedulers.ios)
        // Disposed on detach, so a fetch still running when the view detaches is dropped;
        // refreshList starts a new one with its own subscription.
        disposeOnDetach(subscribeWithErrorHandler(single.toResult(schedulers)) {
            when (it) {
                is Result.InProgress -> viewState.showSwipeRefreshProgress()
                is Result.Success -> viewState.hideSwipeRefreshProgress()
                is Result.Failure -> {
                    viewState.hideSwipeRefreshProgress()
                    // Progress is hidden before the parsed error is shown, so the spinner never
                    // stays on after a failure.
                    viewState.showError(errorParser.parse(it.e))
                }
            }
        })
    }

    fun onClickAt(item: PlayerRaffleItemViewModel) {
        redeemedState = item.isRedeemed
        forfeited = item.state == RaffleState.FORFEITED
        Timber.d("Forfeited: $forfeited")
        confirmedWinner = item.confirmedWinner
        // The logged user id is read at click time, so it matches the account current when the
        // click happens.
        loggedUserId = accountRepository.getLoggedUserId()
        viewState.navigateRaffleDetail(item.id, item.isWon, item.isMissed, item.isSkipped)
    }
}
