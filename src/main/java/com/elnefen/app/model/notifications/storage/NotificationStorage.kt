/*
 * Persists notifications through BaseStorage under a fixed table name, keyed by notificationId. A
 * single save reads the stored list, replaces or appends the entry and writes the whole list back;
 * lookups scan that list, and updates come from observe().
 */
package com.elnefen.app.model.notifications.storage

import com.elnefen.app.base.BaseStorage
import com.elnefen.app.model.notifications.entities.NotificationDBEntity

import io.reactivex.Maybe
import io.reactivex.Observable

import timber.log.Timber

class NotificationStorage : BaseStorage<NotificationDBEntity>(), INotificationStorage {
    companion object {
        private const val STORAGE_NAME = "NOTIFICATIONS_V2"
    }

    override fun getTableName(): String {
        return STORAGE_NAME
    }

    override fun saveAll(notifications: List<NotificationDBEntity>) {
        save(notifications)
    }

    override fun save(notificationDto: NotificationDBEntity) {
        val allNotifs: MutableList<NotificationDBEntity> = selectAll().toMutableList()
        // Matching on notificationId keeps one entry per id: with stored ids [3, 7], saving id 7
        // replaces index 1, while saving id 9 appends.
        val index = allNotifs.indexOfFirst { it.notificationId == notificationDto.notificationId }
        if (index == -1) {
            allNotifs.add(notificationDto)
        } else {
            allNotifs[index] = notificationDto
        }
        save(allNotifs)
        Timber.i("notification saved %s", notificationDto)
    }

    override fun getById(notificationId: Long): Maybe<NotificationDBEntity> {
        return Maybe.fromCallable {
            // When no entry matches, the null result makes the Maybe complete empty instead of
            // emitting.
            selectAll().firstOrNull { it.notificationId == notificationId }
        }
    }

    override fun observeNotificationUpdates(): Observable<List<NotificationDBEntity>> {
        return observe()
    }
}
