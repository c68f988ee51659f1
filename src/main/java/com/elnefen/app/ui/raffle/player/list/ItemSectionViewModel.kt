/*
 * Holds a section heading label and an id, which defaults to 0.
 */
package com.elnefen.app.ui.raffle.player.list

data class ItemSectionViewModel(
        val label: String,
        val id: Long = 0
)
