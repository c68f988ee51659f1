/*
 * Keeps raffles in one storage table named by RAFFLES and edits them copy-then-save: each write
 * reads the full list with selectAll, rebuilds it by id and hands the whole list to save.
 * Replacing a raffle keeps an already stored winner when the incoming one has none. Both
 * deactivation methods pick raffles missing from a given id list, set activated to false and route
 * them through saveRaffles. Reads are deferred inside Single, and observeRafflesUpdates exposes
 * the base class's observe stream.
 */
package com.elnefen.app.model.raffles

import com.elnefen.app.base.BaseStorage
import com.elnefen.app.model.raffles.entities.RaffleDbEntity
import com.elnefen.app.model.raffles.entities.RaffleState
import com.stepango.koptional.Optional
import com.stepango.koptional.toOptional

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class RaffleStorage @Inject constructor(): BaseStorage<RaffleDbEntity>() {

    override fun getTableName(): String = RAFFLES

    fun saveRaffle(raffle: RaffleDbEntity) {
        save(addOrUpdateRaffle(raffle, selectAll()))
        Timber.i("Raffle saved ${raffle.id} - ${raffle.prizeIds}")
    }

    /**
     * Folds every raffle into one working list and saves once; an empty input returns before any
     * read or save.
     */
    fun saveRaffles(raffles: List<RaffleDbEntity>) {
        if (raffles.isEmpty()) {
            return
        }
        var list = selectAll()

        raffles.forEach { raffle ->
            list = addOrUpdateRaffle(raffle, list)
        }
        save(list)
    }

    fun removeRaffle(raffle: RaffleDbEntity) {
        Timber.i("Entering removeRaffle")
        save(deleteRaffleFromDb(raffle, selectAll()))
        Timber.i("Raffle removed ${raffle.id} - ${raffle.prizeIds}")
    }

    /**
     * selectAll runs on subscription, not on call; an unknown id yields an empty Optional, not an
     * error.
     */
    fun getRaffle(raffleId: Long): Single<Optional<RaffleDbEntity>> =
            Single.fromCallable { selectAll().find { it.id == raffleId }.toOptional() }

    fun getAllRaffles(): Single<List<RaffleDbEntity>> =
            Single.fromCallable { selectAll() }


    /**
     * Coordinates match by exact Double equality, and raffles without a location never match.
     * Example: listIds [1], raffles 1 and 2 at the given point, neither FINALIZED, so only raffle
     * 2 is deactivated.
     */
    fun updateDeactivatedRafflesInLocation(listIds: List<Long>, latitude: Double, longitude: Double) {
        val list: MutableList<RaffleDbEntity> = mutableListOf()
        selectAll()
                .asSequence()
                .filter { raffle -> raffle.location?.lat == latitude }
                .filter { raffle -> raffle.location?.lon == longitude }
                .filter { raffle -> raffle.raffleState != RaffleState.FINALIZED }
                .filter { raffle -> !listIds.contains(raffle.id) }
                .forEach { raffle ->
                    Timber.i("Update activated state of raffle with id ${raffle.id} at ${raffle.location?.lat}:${raffle.location?.lon} in db")
                    raffle.activated = false
                    list.add(raffle)
                }
        saveRaffles(list)
    }


    /**
     * Unlike the location variant, only ONGOING or UNCOMMENCED raffles are candidates, wherever
     * they are.
     */
    fun updateDeactivatedRafflesInDB(listIds: List<Long>) {
        val list: MutableList<RaffleDbEntity> = mutableListOf()
        selectAll()
                .asSequence()
                .filter { raffle -> raffle.raffleState == RaffleState.ONGOING || raffle.raffleState == RaffleState.UNCOMMENCED }
                .filter { raffle -> !listIds.contains(raffle.id) }
                .forEach { raffle ->
                    Timber.i("About to update raffle with id ${raffle.id} state from active to deactivated  in db")
                    raffle.activated = false
                    list.add(raffle)
                }
        saveRaffles(list)
    }

    fun observeRafflesUpdates(): Observable<List<RaffleDbEntity>> =
            observe()

    /**
     * Returns a new list: an unknown id is appended at the end, while a known one replaces the
     * first match in place after inheriting its winner.
     */
    private fun addOrUpdateRaffle(raffle: RaffleDbEntity, raffles: List<RaffleDbEntity>): List<RaffleDbEntity> {
        val list = raffles.toMutableList()
        val index = list.indexOfFirst { it.id == raffle.id }
        when {
            index == -1 -> list.add(raffle)
            else -> {
                storeWinnerIfExist(raffle, list[index])
                list[index] = raffle
            }
        }
        return list.toList()
    }

    /**
     * Removes only the first entry with a matching id; an absent id gives back an unchanged copy.
     */
    private fun deleteRaffleFromDb(raffle: RaffleDbEntity, raffles: List<RaffleDbEntity>): List<RaffleDbEntity> {
        Timber.i("In delete raffle from db")
        val list = raffles.toMutableList()
        val index = list.indexOfFirst { it.id == raffle.id }
        Timber.i("Deleting raffle with id: " + raffle.id)
        if (index != -1) {
            list.removeAt(index)
        }
        return list.toList()
    }

    /**
     * Mutates the incoming raffle so that an update without a winner does not erase a stored one;
     * a non-null incoming winner is kept.
     */
    private fun storeWinnerIfExist(raffle: RaffleDbEntity, raffleDto: RaffleDbEntity) {
        if (raffle.winner == null) {
            raffle.winner = raffleDto.winner
        }
    }

    private class RaffleStorageException(msg: String) : Exception(msg)

    companion object {
        private const val RAFFLES = "raffles_v2"
    }

}
