/*
 * Loads notifications and turns them into list rows for the notifications screen. A subscription
 * started at construction listens to repository updates, maps each emitted list into row view
 * models and pushes them to the view. fetchNotifications only asks the repository to reload and
 * logs a false result. The spinner is turned on by the fetch and turned off only when the update
 * stream emits, so lists reach the screen through that stream.
 */
package com.elnefen.app.ui.notifications

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.notifications.NotificationsRepository
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.model.notifications.entities.NotificationsApiError
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.TimeUtil
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class NotificationsPresenter @Inject constructor(
    private val repository: NotificationsRepository,
    private val accountRepository: AccountRepository,
    private val timeUtil: TimeUtil,
    private val locationProvider: ReactiveLocationProvider,
    schedulers: ISchedulers
) : BaseTestablePresenter<NotificationsView>(schedulers) {
    init {
        // Because this runs in init, the update subscription exists before onFirstViewAttach
        // triggers the first fetch.
        observeNotificationUpdates()
    }

    override fun onFirstViewAttach() {
        fetchNotifications()
    }

    /**
     * Observe all changes that are done with notifications and show them in the list.
     */
    private fun observeNotificationUpdates() {
        // subscribeOn puts the mapping into rows on the ios scheduler. observeOn moves the view
        // calls to main.
        val disposable = repository.observeNotificationUpdates()
            .map { notifications ->
                toViewModels(notifications)
            }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribe { notifications ->
                viewState.hidePrProgress()

                if (notifications.isEmpty()) {
                    viewState.showEmptyScreen(true)
                } else {
                    viewState.showEmptyScreen(false)
                    viewState.show(notifications)
                }
            }

        disposeOnDestroy(disposable)
    }

    /**
     * Sends view models to be shown in the list based on received [notifications].
     */
    private fun handleNotifications(notifications: List<ItemView<NotificationDto>>) {
        viewState.hidePrProgress()

        if (notifications.isEmpty()) {
            viewState.showEmptyScreen(true)
        } else {
            viewState.showEmptyScreen(false)
            viewState.show(notifications)
        }
    }

    private fun toViewModels(notifications: List<NotificationDto>): List<ItemView<NotificationDto>> {
        val lastNotification = notifications.lastOrNull()
        // The id of the final notification decides which entry gets no divider. The -1 fallback
        // only applies to an empty list, where flatMap runs zero times anyway.
        val lastNotificationId = lastNotification?.notificationId ?: -1L

        // Each notification expands into a header, its prize rows and usually a divider. For
        // example, take two notifications, the first with three prizes and the second with none.
        // The first gives a header, three multi-prize rows (only the third flagged as last) and a
        // divider. The second gives a header and an empty-prize row, for seven items in total.
        return notifications.flatMap { notification ->
            val items = mutableListOf<ItemView<NotificationDto>>()

            val headerItem = NotificationHeaderItemView(timeUtil, notification, handleNotifClick())
            items.add(headerItem)

            val prizes = notification.raffle.prizes
            Timber.i("Prizes size ${prizes.size}")

            when {
                prizes.isEmpty() -> {
                    items.add(NotificationEmptyPrizeItemView(locationProvider, notification, handleNotifClick()))
                }
                prizes.size == 1 -> {
                    val prize = prizes[0]
                    items.add(NotificationRaffleSinglePrizeItemView(locationProvider, prize, notification, handleNotifClick()))
                }
                else -> {
                    val multiItems = prizes.mapIndexed { index, prize ->
                        NotificationRaffleMultiPrizeItemView(
                            locationProvider, index == prizes.size - 1, prize, notification, handleNotifClick()
                        )
                    }

                    items.addAll(multiItems)
                }

            }

            // The check compares ids, so any notification that shares the last one's id also gets
            // no divider.
            if (notification.notificationId != lastNotificationId) {
                val separator = NotificationDividerItemView(notification)

                items.add(separator)
            }

            return@flatMap items
        }
    }

    /**
     * Each call returns a new lambda. The logged user id is read at click time, not when the rows
     * are built.
     */
    private fun handleNotifClick(): (ItemView<NotificationDto>) -> Unit = { item ->
        val winner = item.value.raffle.winner

        if (winner != null && winner.id == accountRepository.getLoggedUserId()) {
            Timber.v("Winner ID: ${winner.id == accountRepository.getLoggedUserId()}")

            // Only a winner whose id matches the logged user opens the win screen. A raffle with
            // no winner, or won by someone else, opens the regular detail screen.
            viewState.showWinRaffleDetails(item.value.raffle.id)
        } else {
            viewState.showRaffleDetails(item.value.raffle.id)
        }
    }

    /**
     * Requests repository to fetch all the notifications which will be later presented to the user in a list.
     */
    fun fetchNotifications() {
        viewState.showPrProgress()
        val single = repository.fetchNotifications()
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)

        disposeOnDetach(
            subscribeWithErrorHandler(single) { resolved ->
                if (!resolved) {
                    // A false result is only logged and the view is left unchanged here, so the
                    // spinner stays on until the update stream emits.
                    Timber.e(NotificationsApiError("Notifications API returned success as false."))
                }
            }
        )
    }
}
