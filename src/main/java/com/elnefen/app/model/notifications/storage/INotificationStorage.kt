/*
 * Declares the persistence contract for NotificationDBEntity: bulk and single saves, lookup by id
 * as a Maybe, and an Observable of list updates.
 */
package com.elnefen.app.model.notifications.storage

import com.elnefen.app.model.notifications.entities.NotificationDBEntity

import io.reactivex.Maybe
import io.reactivex.Observable

interface INotificationStorage {

    fun saveAll(notifications: List<NotificationDBEntity>)

    fun save(notificationDto: NotificationDBEntity)

    fun observeNotificationUpdates(): Observable<List<NotificationDBEntity>>

    fun getById(notificationId: Long): Maybe<NotificationDBEntity>
}
