/*
 * Mutable holder that gathers the pieces of a raffle being created.
 */
package com.elnefen.app.model.raffles.entities

import com.elnefen.app.model.prizes.entities.PrizeNetworkModel

class CreateRaffleBusinessModel {
    /**
     * Lateinit: reading either request before it is assigned throws.
     */
    lateinit var adminRequest: CreateRaffleAdminRequest
    lateinit var request: CreateRaffleRequest
    val prizes = mutableListOf<PrizeNetworkModel>()
    var raffleId: Long? = null

    /**
     * Replaces the list contents, so at most one prize remains, while the list object stays the
     * same.
     */
    fun setPrize(prize: PrizeNetworkModel) {
        prizes.clear()
        prizes.add(prize)
    }
}
