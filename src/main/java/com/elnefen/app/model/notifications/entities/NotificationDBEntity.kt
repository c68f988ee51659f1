/*
 * Stores a notification in its local form. It is built from the API entity by copying each field
 * and converting the attached raffle through RaffleDbEntity.fromApiEntity, and
 * NotificationDto.fromDbEntity reads it next.
 */
package com.elnefen.app.model.notifications.entities

import com.elnefen.app.model.raffles.entities.RaffleDbEntity

data class NotificationDBEntity (
    val notificationId: Long,
    val read: Boolean = false,
    val actor: Actor,
    val type: String,
    val created: Long,
    val raffle: RaffleDbEntity? = null,
    val text: String
) {

    companion object {

        /**
         * Throws NullPointerException when the API entity has no raffle, because the raffle is
         * unwrapped with !! before conversion.
         */
        fun fromApiEntity(apiEntity: NotificationApiEntity) : NotificationDBEntity {
            return NotificationDBEntity(
                    notificationId = apiEntity.notificationId,
                    read = apiEntity.read,
                    actor = apiEntity.actor,
                    type = apiEntity.type,
                    created = apiEntity.created,
                    raffle = RaffleDbEntity.fromApiEntity(apiEntity.raffle!!),
                    text = apiEntity.text
            )
        }

    }
}
