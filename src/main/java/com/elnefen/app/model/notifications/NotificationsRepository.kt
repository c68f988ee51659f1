/*
 * Pulls notifications from the API into local storage and republishes stored ones, joined with
 * their prizes, as DTO lists. Saves from fetchNotifications reach observers through the storage
 * stream, and both paths keep only notifications with a raffle.
 */
package com.elnefen.app.model.notifications

import com.elnefen.app.model.notifications.entities.NotificationDBEntity
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.model.notifications.storage.INotificationStorage
import com.elnefen.app.model.prizes.PrizeStorage
import com.elnefen.app.network.INotificationsApi

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class NotificationsRepository @Inject constructor(
    private val notificationsApi: INotificationsApi,
    private val notificationStorage: INotificationStorage,
    private val prizeStorage: PrizeStorage
) {

    /**
     * Emits the response's success flag; on failure nothing is saved.
     */
    fun fetchNotifications(): Single<Boolean> {
        return notificationsApi
            .notifications()
            .map { response ->
                if(response.success) {
                    // Drops null entries and entries without a raffle before conversion, so three
                    // items with one null and one raffle-less save just one.
                    val notifications = response.notifications
                        .filterNotNull()
                        .filter { it.raffle != null }
                        .map { NotificationDBEntity.fromApiEntity(apiEntity = it) }
                    notificationStorage.saveAll(notifications)
                }
                return@map response.success
            }
    }

    fun observeNotificationUpdates(): Observable<List<NotificationDto>> {
        // Each storage emission loads all prizes synchronously with blockingGet, on the thread
        // that emitted.
        return notificationStorage
            .observeNotificationUpdates()
            .map { it.filter { notification -> notification.raffle != null } }
            .map { Pair(it, prizeStorage.getAllPrizes().blockingGet()) }
            .map { (notificationDbEntities, prizes) ->
                notificationDbEntities.map { entity ->
                    val entityPrizes = prizes.filter { prize ->
                        val raffle = entity.raffle
                        // The assertion relies on the raffle filter above; each notification keeps
                        // only prizes whose id is in its raffle's prizeIds.
                        raffle!!.prizeIds.toSet().contains(prize.id)
                    }
                    return@map NotificationDto.fromDbEntity(entity, entityPrizes)
                }
            }
    }
}
