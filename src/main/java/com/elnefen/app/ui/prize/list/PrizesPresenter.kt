/*
 * Shows the user's prizes list and handles its search, selection and edit actions. A subscription
 * made at construction turns each list from repository.observeMyPrizes into PrizeItem wrappers and
 * caches it in items. fetchPrizes only triggers a refresh and uses its progress, boolean result or
 * error to drive the progress and search UI. Search, selection and edit all read the cached items,
 * while their computation runs off the main thread and the view updates go back through
 * schedulers.main.
 */
package com.elnefen.app.ui.prize.list

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.repository.PrizeRepository
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.utils.toResult
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class PrizesPresenter @Inject constructor(
    private val repository: PrizeRepository,
    private val mapper: PrizeViewModelMapper,
    private val appNavigation: AppNavigation,
    schedulers: ISchedulers
) : BaseTestablePresenter<PrizesView>(schedulers) {

    /**
     * Last list from the prize stream, replaced by each selection toggle; search results are shown
     * but never stored here.
     */
    private var items: List<PrizeItem> = emptyList()

    init {
        // Subscribing in init keeps the prize stream alive from construction until destroy,
        // independent of view attach and detach.
        setupObservable()
    }

    override fun onFirstViewAttach() {
        fetchPrizes()
    }

    fun refreshList() = fetchPrizes()

    private fun setupObservable() {
        disposeOnDestroy(
            repository.observeMyPrizes()
                .map { it.map { mapper.toViewModel(it) } }
                .map { it.map { PrizeItem(it) } }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler { list ->
                    items = list
                    if (list.isEmpty()) viewState.showEmptyView()
                    else {
                        viewState.hideProgress()
                        viewState.hideEmptyView()
                        viewState.showItems(list, 0)
                        viewState.closeEditMode()
                    }
                }
        )
    }

    private fun fetchPrizes() {
        // Tied to detach, so an in-flight fetch is cancelled when the view leaves; it runs again
        // on first attach or through refreshList.
        disposeOnDetach(
            repository.fetchPrizes()
                .subscribeOn(schedulers.ios)
                .toResult(schedulers)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> {
                            viewState.showProgress()
                            viewState.hideSearch()
                        }
                        is Result.Success -> {
                            // The boolean payload only decides search visibility; the prizes
                            // themselves arrive through the stream set up in setupObservable.
                            if (it.data) viewState.showSearch()
                            else viewState.hideSearch()
                        }
                        is Result.Failure -> {
                            viewState.hideSearch()
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                }
        )
    }

    fun bindSearch(searchStream: Observable<String>) {
        disposeOnDestroy(
            searchStream
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap { internalSearch(it) }
                .observeOn(schedulers.main)
                .subscribeWithErrorHandler {
                    viewState.showItems(it, 0)
                }
        )
    }

    fun editButtonClick() {
        // selectIfMatch leaves at most one item selected, so the first selected item is the only
        // candidate.
        items.firstOrNull { it.selected }?.let {
            val model = it.model
            viewState.requestExternalPermissionsAndShowDialog(
                with(model) {
                    PrizeNetworkModel(
                        title, price, photoUrls?.medium, null, id
                    )
                }
            )
        }
    }

    fun onItemClick(model: PrizeItemViewModel, singleSelectMode: Boolean) {
        if (singleSelectMode) {
            viewState.finishWith(
                with(model) {
                    PrizeNetworkModel(
                        title, price, photoUrls?.medium, null, id
                    )
                }
            )
        } else {
            // Example: with A selected and B clicked, A is cleared and B becomes selected, and B
            // is passed on. Clicking B again clears it, so prizeItem becomes null.
            disposeOnDestroy(
                Single
                    .just(items to model)
                    .map { (items, model) -> selectIfMatch(items, model) }
                    .map { it to it.firstOrNull { it.selected } }
                    .subscribeOn(schedulers.ios)
                    .observeOn(schedulers.main)
                    .subscribeWithErrorHandler {
                        items = it.first
                        viewState.toggleEditAndCreate(
                            prizeItem = it.second
                        )
                        viewState.showItems(items)
                    }
            )
        }
    }

    // Toggles the selection of the clicked item and clears it on all others.
    private fun selectIfMatch(items: List<PrizeItem>, model: PrizeItemViewModel): List<PrizeItem> {
        return items.map {
            if (model.id == it.model.id) {
                it.copy(selected = !it.selected)
            } else {
                it.copy(selected = false)
            }
        }
    }

    /**
     * An empty keyword returns the cached list with its selection intact. Otherwise, for example,
     * "car" matches "Red Car" case-insensitively, and the matches are returned with their
     * selection cleared.
     */
    private fun internalSearch(keyword: String) = Observable
        .fromCallable {
            if (keyword.isEmpty()) items
            else items
                .filter { it.model.title.contains(keyword, ignoreCase = true) }
                .map { it.copy(selected = false) }
        }

    fun onCreateRaffleClicked(selectedItem: PrizeItem) {
        // Builds a fresh view model from the selected item's fields for the create-raffle screen.
        appNavigation.toCreateRaffle(
            prize = with(selectedItem.model) {
                PrizeItemViewModel(
                    id, photoUrls, price, displayPrice, title
                )
            }
        )
    }
}
