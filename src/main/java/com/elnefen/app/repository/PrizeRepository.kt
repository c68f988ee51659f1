/*
 * Keeps the local prize store in step with the raffle API. Fetch, create and update call the API
 * for the organisation id held in basic storage and write successful responses into the store,
 * while observeMyPrizes emits filtered store contents. Each method reads the org id at call time.
 * An unsuccessful response yields false, or an error for creation, and leaves the store untouched.
 */
package com.elnefen.app.repository

import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.model.prizes.PrizeStorage
import com.elnefen.app.model.prizes.entities.PendingPrizeApiRequest
import com.elnefen.app.model.prizes.entities.PendingPrizeRequestWrapper
import com.elnefen.app.model.prizes.entities.PrizeApiEntity
import com.elnefen.app.model.prizes.entities.PrizeListResponse
import com.elnefen.app.model.prizes.entities.SinglePrizeSuccessResponse
import com.elnefen.app.model.raffles.SuccessfulResponseWithoutModelException
import com.elnefen.app.model.raffles.UnsuccessfulResponseException
import com.elnefen.app.network.IRafflesApi

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PrizeRepository @Inject constructor(private val apiClient: IRafflesApi, private val basicStorage: IBasicStorage,
                                          private val  prizeStore: PrizeStorage) {
    fun observeMyPrizes(): Observable<List<Prize>> {
        // The org id is captured once here, so the returned stream keeps filtering by this value
        // even if storage later changes.
        val orgId = basicStorage.orgId
        return prizeStore.observePrizeUpdates()
                .map {
                    prizes -> prizes.filter {
                    // Keeps prizes of this org or with no org, and drops clones.
                    prize -> (prize.orgId == orgId || prize.orgId == null) && !prize.isClone
                    }
                }
    }

    fun fetchPrizes(): Single<Boolean> {
        val orgId = basicStorage.orgId

        // -1 means no org is set, so return false without any network call.
        if (orgId == -1L)
            return Single.just(false)

        return apiClient.getPrizes(orgId)
                            .map { savePrizeListToDbOnSuccess(it, orgId) }
    }

    fun updatePrize(prizeId: Long, pendingPrize: PendingPrizeApiRequest): Single<Boolean> {
        val orgId = basicStorage.orgId
        return apiClient.updatePrize(orgId, prizeId, PendingPrizeRequestWrapper(pendingPrize))
                .map { savePrizeToDbOnSuccess(it, orgId) }
    }

    fun createPrize(pendingPrize: PendingPrizeApiRequest): Single<Long> {
        val orgId = basicStorage.orgId
        return apiClient.createPrize(orgId, PendingPrizeRequestWrapper(pendingPrize))
                .map { val result = if (!it.success) throw UnsuccessfulResponseException()
                            else it.prize
                        if (result == null)
                            throw SuccessfulResponseWithoutModelException()
                        else {
                            // The id is returned even when it is not positive, in which case the
                            // save below only logs.
                            val id = result.id
                            savePrizeToDbOnSuccess(it, orgId)
                            id
                        }
                }
    }

    private fun savePrizeToDbOnSuccess(it: SinglePrizeSuccessResponse, orgId: Long): Boolean {
        // Returns the response's success flag; a prize with a positive id is stored, while an
        // invalid one is only logged but still yields true.
        val wasSuccessful = it.success
        if (!wasSuccessful)
            return wasSuccessful

        val prize = it.prize ?: throw SuccessfulResponseWithoutModelException()

        if (prize.id > 0) {
            val dbEntity = Prize.fromApiEntity(prize, orgId, false)
            prizeStore.addOrUpdatePrize(dbEntity)
        }
        else {
            Timber.e("Attempting to save a prize to the DB with an invalid id.")
        }

        return wasSuccessful
    }

    private fun savePrizeListToDbOnSuccess(it: PrizeListResponse, orgId: Long): Boolean {
        val wasSuccessful = it.success
        if (!wasSuccessful)
            return wasSuccessful

        // A missing list counts as empty, so the store still receives an empty batch.
        val prizes = it.prizes ?: listOf()
        val dbEntities = prizes.map { apiPrize -> Prize.fromApiEntity(apiPrize, orgId, false) }
                .filter { prize -> prize.id > 0 }

        prizeStore.addOrUpdatePrizes(dbEntities)
        return wasSuccessful
    }

    fun savePrizesFromRaffleApi(prizes: List<PrizeApiEntity>, orgId: Long?) {
        // Filters on the API id before converting, and passes true as the third argument, unlike
        // the other save paths.
        val entities = prizes.filter { r -> r.id > 0 }.map { r -> Prize.fromApiEntity(r, orgId, true) }
        prizeStore.addOrUpdatePrizes(entities)
    }
}
