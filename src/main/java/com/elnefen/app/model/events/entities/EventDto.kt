/*
 * Event model kept apart from the API shape; fromApiEntity copies id and title, and INVALID_ID is
 * -1 here too.
 */
package com.elnefen.app.model.events.entities

data class EventDto(
    val id: Long,
    val title: String
) {
    companion object {
        const val INVALID_ID: Long = -1

        fun fromApiEntity(entity: EventApiEntity): EventDto =
            EventDto(entity.id, entity.title)
    }
}
