/*
 * Assembles the notification handed to callers from a stored NotificationDBEntity and a list of
 * prizes. It copies each field and builds the raffle through RaffleDto.fromDbEntity, which
 * receives the prizes.
 */
package com.elnefen.app.model.notifications.entities

import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.model.map.entities.RaffleDto

data class NotificationDto (
    val notificationId: Long,
    val read: Boolean = false,
    val actor: Actor,
    val type: String,
    val created: Long,
    val raffle: RaffleDto,
    val text: String
) {

    companion object {

        /**
         * Requires the stored raffle to be non-null; a null raffle throws NullPointerException at
         * the !! unwrap.
         */
        fun fromDbEntity(dbEntity: NotificationDBEntity, prizes: List<Prize>): NotificationDto {
            return NotificationDto(
                    notificationId = dbEntity.notificationId,
                    read = dbEntity.read,
                    actor = dbEntity.actor,
                    type = dbEntity.type,
                    created = dbEntity.created,
                    raffle = RaffleDto.fromDbEntity(dbEntity.raffle!!, prizes),
                    text = dbEntity.text
            )
        }
    }
}
