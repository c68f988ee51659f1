/*
 * Models a prize in the app's own form, built from a PrizeApiEntity plus an owning organization id
 * and a clone flag that the caller supplies.
 */
package com.elnefen.app.model.map.entities

import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.prizes.entities.PrizeApiEntity

data class Prize(
    val description: String?,
    val id: Long,
    val photoUrls: PhotoUrls?,
    val title: String,
    val value: Double,
    val orgId: Long?,
    val isClone: Boolean,
    val selectedWinner: UserDto?,
    val selectedWinnerExpiry: Long?,
    val confirmedWinner: UserDto?
) {
    companion object {
        /**
         * Copies fields one to one, except that the entity's winner becomes confirmedWinner,
         * beside the separate selected winner and its expiry; orgId and isClone come from the
         * arguments, not the entity.
         */
        fun fromApiEntity(apiEntity: PrizeApiEntity, orgId: Long?, isClone: Boolean): Prize {
            return Prize(
                description = apiEntity.description,
                id = apiEntity.id,
                photoUrls = apiEntity.photoUrls,
                title = apiEntity.title,
                value = apiEntity.value,
                orgId = orgId,
                isClone = isClone,
                selectedWinner = apiEntity.selectedWinner,
                selectedWinnerExpiry = apiEntity.selectedWinnerExpiry,
                confirmedWinner = apiEntity.winner
            )
        }
    }
}
