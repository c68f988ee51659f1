/*
 * Wraps the remote raffle API together with local raffle and prize storage. Reads from storage
 * join each raffle entity with the stored prizes whose ids it lists, and turn the pair into a
 * RaffleDto. The observe methods repeat that join on every storage emission. Most write calls
 * (join, claim, create, redeem) send a request and, when the response reports success, save the
 * returned prizes through PrizeRepository before saving the raffle entity. Owned-raffle list
 * fetches map HTTP 412 to OrganizationDoesNotExistError, save every raffle with an overriding
 * state, and for ongoing or uncommenced lists pass the fetched ids on for pruning. A
 * BehaviorSubject keeps the latest QR code set through changeCode.
 */
package com.elnefen.app.model.raffles

import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.error.OrganizationDoesNotExistError
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.map.entities.owned
import com.elnefen.app.model.prizes.PrizeStorage
import com.elnefen.app.model.prizes.entities.PendingPrizeApiRequest
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.model.raffles.entities.ClaimRaffleRequest
import com.elnefen.app.model.raffles.entities.CreateRaffleAdminRequest
import com.elnefen.app.model.raffles.entities.CreateRaffleRequest
import com.elnefen.app.model.raffles.entities.JoinRaffleApiRequest
import com.elnefen.app.model.raffles.entities.QrCodeEditNetworkModel
import com.elnefen.app.model.raffles.entities.RaffleDbEntity
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.model.raffles.entities.RafflesListResponse
import com.elnefen.app.model.raffles.entities.SingleRaffleSuccessResponse
import com.elnefen.app.network.IRafflesApi
import com.elnefen.app.repository.PrizeRepository
import com.elnefen.app.utils.RxUtils
import com.stepango.koptional.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Scoped as a singleton, so every place this is injected shares one qrCodeSubject and sees the
 * same latest QR code.
 */
@Singleton
class RafflesRepository @Inject constructor(
    private val rafflesApi: IRafflesApi,
    private val raffleStorage: RaffleStorage,
    private val prizeStorage: PrizeStorage,
    private val prizeRepository: PrizeRepository,
    private val basicStorage: IBasicStorage,
) {
    /**
     * Zips the single raffle lookup with a full prize read and keeps only the prizes whose id
     * appears in the raffle's prizeIds. If the raffle is absent, the result is an empty Optional
     * rather than an error.
     */
    fun getRaffle(raffleId: Long): Single<Optional<RaffleDto>> {
        return raffleStorage.getRaffle(raffleId)
            .zipWith(
                prizeStorage.getAllPrizes(),
                RxUtils.toPair()
            )
            .map { (maybeRaffle, prizes) ->
                maybeRaffle.let { entry ->
                    if (entry.isPresent) {
                        // Prizes keep the order that getAllPrizes returns, not the order of
                        // prizeIds. An id in prizeIds with no stored prize is dropped. Example:
                        // prizeIds [7, 3] with stored prizes 1, 3, 5 gives the DTO only prize 3.
                        entry.get().let { raffle ->
                            RaffleDto.fromDbEntity(
                                raffle,
                                prizes
                                    .filter { raffle.prizeIds.toSet().contains(it.id) }
                            )
                                .let {
                                    Optional.of(it)
                                }
                        }
                    } else {
                        Optional.empty()
                    }
                }
            }
    }

    /**
     * Reads prizes with the synchronous selectAll inside map, so the prize read runs on whichever
     * thread the raffle Single emits on, once per call.
     */
    fun getAllRaffles(): Single<List<RaffleDto>> {
        return raffleStorage.getAllRaffles()
            .map { raffleEntities ->
                raffleEntities to prizeStorage.selectAll()
            }
            .map { (raffleEntities, allPrizes) ->
                raffleEntities.map { raffle ->
                    RaffleDto.fromDbEntity(
                        raffle,
                        allPrizes.filter { raffle.prizeIds.toSet().contains(it.id) }
                    )
                }
            }
    }

    /**
     * Passes the ids and coordinates unchanged to raffleStorage, with no conversion or prize
     * handling here.
     */
    fun removeDeactivatedRafflesAtPoint(
        list: List<Long>,
        latitude: Double,
        longitude: Double
    ) {
        raffleStorage.updateDeactivatedRafflesInLocation(
            listIds = list,
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Called only from saveRaffleListToDbOnSuccess, with the ids of a freshly fetched ONGOING or
     * UNCOMMENCED list.
     */
    private fun updateDeactivatedRaffles(currentIds: List<Long>) {
        raffleStorage.updateDeactivatedRafflesInDB(currentIds)
    }

    /**
     * For each storage emission, waits for all prizes with blockingGet on the emitting thread,
     * then builds one DTO per raffle with the same prize filter as getRaffle.
     */
    fun observeRaffleUpdates(): Observable<List<RaffleDto>> {
        return raffleStorage.observeRafflesUpdates()
            .map { raffleEntities ->
                raffleEntities to prizeStorage.getAllPrizes().blockingGet()
            }.map { (raffleEntities, allPrizes) ->
                raffleEntities.map { raffle ->
                    RaffleDto.fromDbEntity(
                        raffle,
                        allPrizes.filter { raffle.prizeIds.toSet().contains(it.id) }
                    )
                }
            }
    }

    /**
     * distinctUntilChanged compares whole DTO lists before the ownership filter. A change to a
     * non-owned raffle therefore still emits an owned list equal to the previous one.
     * basicStorage.orgId is read on every emission, so a changed org id applies from the next
     * emission on.
     */
    fun observeOwnedRaffleUpdates(): Observable<List<RaffleDto>> {
        return observeRaffleUpdates()
            .distinctUntilChanged()
            .map { raffleUpdates ->
                raffleUpdates
                    .filter { raffle ->
                        raffle.owned(basicStorage.orgId)
                    }.distinct()
            }
    }

    /**
     * Same stream as the owned variant but without the ownership filter; only consecutive equal
     * lists are suppressed.
     */
    fun observeAdminRaffleUpdates(): Observable<List<RaffleDto>> {
        return observeRaffleUpdates()
            .distinctUntilChanged()
    }

    /**
     * Converts the DTO back to a database entity with fromRaffle; no prizes are written here.
     */
    fun updateRaffleInDatabase(raffle: RaffleDto) {
        RaffleDbEntity.fromRaffle(raffle)
            .let { raffleStorage.saveRaffle(it) }
    }

    /**
     * Removal also goes through a full fromRaffle conversion and passes the resulting entity to
     * storage.
     */
    fun removeRaffleFromDatabase(raffle: RaffleDto) {
        RaffleDbEntity.fromRaffle(raffle)
            .let { raffleStorage.removeRaffle(it) }
    }

    /**
     * Result is -1 when the response reports failure, and nothing is stored. On success the prizes
     * and the raffle are saved first. A successful response without a raffle fails the Single with
     * SuccessfulResponseWithoutModelException instead of yielding -1. tickets defaults to null and
     * is sent as is.
     */
    fun join(
        code: String,
        tickets: Int? = null
    ) = rafflesApi
            .join(
                JoinRaffleApiRequest(
                    code = code,
                    tickets = tickets
                )
            ).map {
                // Example: success=false gives saveSuccess false, so -1 is returned. success=true
                // with raffle id 42 stores it and returns 42.
                saveRaffleSuccessToDbOnSuccess(it)
                    .let { saveSuccess ->
                        if (saveSuccess) it.raffle?.id ?: -1
                        else -1
                    }
        }

    // region claim
    fun claim(qrCode: String, claimCode: String) =
        rafflesApi
            .claimRaffle(
                qrCode = qrCode,
                claimCodePayload = ClaimRaffleRequest(
                    code = claimCode
                )
            ).map {
                // Same success and -1 mapping as join. The QR code goes in the path argument and
                // the claim code in the request body.
                saveRaffleSuccessToDbOnSuccess(it)
                    .let { saveSuccess ->
                        if (saveSuccess) it.raffle?.id ?: -1
                        else -1
                    }
            }

    // region createOrUpdateRaffle
    fun createRaffle(
        raffleNetworkModel: CreateRaffleRequest,
        prizes: List<PrizeNetworkModel>
    ) = guaranteeAllPrizesUploaded(raffleNetworkModel, prizes)
        .flatMap { modelWithIds ->
            rafflesApi.createRaffle(modelWithIds)
        }
        .map { response ->
            val saveSuccess = saveRaffleSuccessToDbOnSuccess(response)
            // -1 stands for "no raffle". A successful save that still yields -1 is turned into an
            // error, so -1 is never handed on as a saved raffle's id.
            val raffleId = if (saveSuccess) response.raffle?.id ?: -1L else -1L
            if (saveSuccess && raffleId == -1L) throw SuccessfulResponseWithInvalidModelException()
            // The Boolean only travels to the next map, which drops it, so callers receive just
            // the id.
            saveSuccess to raffleId
        }
        .map { (_, raffleId) -> raffleId }

    /**
     * Creates any new prizes first, then sends the update with the resulting ids. The ids that
     * were sent are zipped with the response so the stored entity records exactly those prize ids.
     * Failure does not show in the emitted value: the existing id comes back either way.
     */
    fun updateRaffle(
        existingRaffleId: Long,
        raffleNetworkModel: CreateRaffleRequest,
        prizes: List<PrizeNetworkModel>
    ) = guaranteeAllPrizesUploaded(raffleNetworkModel, prizes)
        .flatMap {modelWithIds ->
            rafflesApi.updateRaffle(
                raffleId = existingRaffleId,
                request = modelWithIds
            ).zipWith(
                Single.just(modelWithIds.prizesIds),
                RxUtils.toPair()
            )
        }
        .map { (response, prizeIds) ->
            val success = saveRaffleSuccessToDbOnSuccess(response, prizeIds)
            // Example: existingRaffleId 42 with success=false returns 42 and saves nothing. With
            // success=true and a null response id, it also returns 42 after saving.
            val raffleId = if (success) response
                .raffle
                ?.id ?: existingRaffleId
            else existingRaffleId
            success to raffleId
        }
        .map { (_, raffleId) -> raffleId }


    /**
     * Treats every prize with id <= 0 as not yet on the server and creates each one in turn with
     * blockingGet. The creations run when the lazy sequence reaches toMutableSet, on the
     * subscribing thread. If any creation fails, the Single fails, and prizes already created stay
     * created. Only positive ids from the request's own prizesIds are kept. A positive prize that
     * appears only in the prizes argument is not added.
     */
    private fun guaranteeAllPrizesUploaded(
        raffleNetworkModel: CreateRaffleRequest,
        prizes: List<PrizeNetworkModel>
    ): Single<CreateRaffleRequest> = Single.just(raffleNetworkModel)
        .map { currentRaffle ->
            prizes.asSequence()
                .filter { it.id <= 0 }
                .map { newPrize ->
                    prizeRepository.createPrize(
                        PendingPrizeApiRequest
                            .fromNetworkModel(newPrize)
                    ).blockingGet()
                }
                .toMutableSet()
                .let { creationPrizeIds ->
                    // add currently valid ids to new prize ids
                    creationPrizeIds.addAll(
                        currentRaffle.prizesIds
                            .asSequence()
                            .filter { it > 0 }
                    )

                    // Example: prizes with ids [0, -1, 5] and prizesIds [5, 9] trigger two
                    // creations returning, say, 11 and 12, so the request is rebuilt from the set
                    // {11, 12, 5, 9}. The set also drops duplicate ids.
                    currentRaffle.copyWithFreshIds(creationPrizeIds)
                }
        }

    /**
     * Admin twin of guaranteeAllPrizesUploaded. A null prizesIds counts as no existing ids, so the
     * rebuilt request carries only the newly created prize ids.
     */
    private fun guaranteeAllAdminPrizesUploaded(
        raffleAdminNetworkModel: CreateRaffleAdminRequest,
        prizes: List<PrizeNetworkModel>
    ): Single<CreateRaffleAdminRequest> = Single.just(raffleAdminNetworkModel)
        .map { currentRaffle ->
            prizes.asSequence()
                .filter { it.id <= 0 }
                .map { newPrize ->
                    prizeRepository.createPrize(
                        PendingPrizeApiRequest
                            .fromNetworkModel(newPrize)
                    ).blockingGet()
                }
                .toMutableSet()
                .let { creationPrizeIds ->
                    // add currently valid ids to new prize ids
                    creationPrizeIds.addAll(
                        currentRaffle.prizesIds?.asSequence()?.filter { it > 0 } ?: emptySequence()
                    )

                    currentRaffle.copyWithFreshIds(creationPrizeIds)
                }
        }

    /**
     * Nothing happens until the Completable is subscribed. In the admin flow the code is only
     * published to observers: no API call and no local save.
     */
    fun changeCode(newQrCode: String, adminFlow: Boolean) : Completable {
        if (adminFlow) {
            return Completable.fromAction {
                qrCodeSubject.onNext(newQrCode)
            }
        }

        else {
            // The API change runs first, then the local save, then the publish. An API error ends
            // the chain, so storage and observers never get a code the server refused.
            return rafflesApi.changeCode(
                basicStorage.orgId,
                QrCodeEditNetworkModel(newQrCode)
            ).andThen(
                Completable.fromAction {
                    (basicStorage::saveQrCode)(newQrCode)
                }
            ).andThen(
                Completable.fromAction {
                    qrCodeSubject.onNext(newQrCode)
                }
            )
        }
    }

    /**
     * Starts empty, so observeQrCode subscribers receive nothing until the first changeCode. After
     * that, each new subscriber gets the latest code at once.
     */
    private val qrCodeSubject = BehaviorSubject.create<String>()
    /**
     * hide() exposes the subject as a plain Observable, so callers cannot push codes into it.
     */
    fun observeQrCode() = qrCodeSubject.hide()

    // endregion createOrUpdateRaffle

    fun createRaffleAsAdmin(addAdminRaffleNetworkModel: CreateRaffleAdminRequest) =
        rafflesApi.createRaffleAsAdmin(addAdminRaffleNetworkModel)
            .map {
                // Sends the admin request as given, with no prize upload step, and maps the
                // response to an id or -1 like join.
                saveRaffleSuccessToDbOnSuccess(it)
                    .let { saveSuccess ->
                        if (saveSuccess) it.raffle?.id ?: -1
                        else -1
                    }
            }

    /**
     * Uploads new prizes like updateRaffle, but only reads response.success. Nothing is written to
     * local storage, and the zipped prize ids are discarded.
     */
    fun updateRaffleAsAdmin(
        existingRaffleId: Long,
        updateAdminRaffleNetworkModel: CreateRaffleAdminRequest,
        prizes: List<PrizeNetworkModel>
    ) = guaranteeAllAdminPrizesUploaded(updateAdminRaffleNetworkModel, prizes)
        .flatMap {modelWithIds ->
            rafflesApi.updateAdminRaffle(
                raffleId = existingRaffleId,
                request = modelWithIds
            ).zipWith(
                Single.just(modelWithIds.prizesIds),
                RxUtils.toPair()
            )
        }
        .map { (response, _) ->
            val success = response
                .success
            // Example: existingRaffleId 42 with success=false returns 42. With success=true and
            // response id 42, it also returns 42.
            val raffleId = if (success) response
                .raffle
                ?.id ?: existingRaffleId
            else existingRaffleId
            success to raffleId
        }
        .map { (_, raffleId) -> raffleId }

    /**
     * This and the next two fetches return the API result unchanged and write nothing locally.
     */
    fun fetchRaffle(raffleId: Long) = rafflesApi.getRaffleById(raffleId)

    fun fetchRaffleByCode(qrCode: String) = rafflesApi.getRaffleByQRCode(qrCode)

    fun fetchRaffleParticipants(raffleId: Long) = rafflesApi.getRaffleParticipants(raffleId)

    /**
     * Emits false when the response reports failure and true once every raffle and its prizes are
     * saved. Errors other than 412 pass through unchanged.
     */
    fun fetchAllOwnedRaffles() = rafflesApi
        .getOwnedRaffles()
        .onErrorResumeNext { handleOwnedRaffleError(it) }
        .map {
            // Uses UNCOMMENCED so the states from the API are kept while deactivated raffles are
            // still pruned. As in the category fetches below, HTTP 412 is mapped first.
            saveRaffleListToDbOnSuccess(it, RaffleState.UNCOMMENCED)
        }

    // owned raffle categories
    fun fetchMyOngoingRaffles() =
        rafflesApi
            .myOngoingRaffles()
            .onErrorResumeNext { handleOwnedRaffleError(it) }
            .map {
                // States are forced to ONGOING, except REDEEMED and FORFEITED. The ids are then
                // passed to updateDeactivatedRaffles.
                saveRaffleListToDbOnSuccess(it, RaffleState.ONGOING)
            }

    fun fetchMyEndedRaffles() =
        rafflesApi
            .myEndedRaffles()
            .onErrorResumeNext { handleOwnedRaffleError(it) }
            .map {
                // Forced to FINALIZED; FINALIZED lists never trigger the deactivation update.
                saveRaffleListToDbOnSuccess(it, RaffleState.FINALIZED)
            }

    fun fetchMyWonRaffles() =
        rafflesApi
            .myWonRaffles()
            .onErrorResumeNext { handleOwnedRaffleError(it) }
            .map {
                // Won raffles are stored as FINALIZED too, so local state does not separate them
                // from ended ones.
                saveRaffleListToDbOnSuccess(it, RaffleState.FINALIZED)
            }

    fun fetchMyMissedRaffles() =
        rafflesApi
            .myMissedRaffles()
            .onErrorResumeNext { handleOwnedRaffleError(it) }
            .map {
                // Missed raffles are likewise stored as FINALIZED, with no deactivation update.
                saveRaffleListToDbOnSuccess(it, RaffleState.FINALIZED)
            }

    fun fetchMyRafflesByPages(
        state: String,
        page: Int,
        count: Int
    ) = rafflesApi
        .myRafflesByPages(
            state = state,
            page = page,
            count = count
        )
        .onErrorResumeNext { handleOwnedRaffleError(it) }
        .map {
            // Whatever state string was requested, the saved entities are forced to FINALIZED
            // unless already REDEEMED or FORFEITED.
            saveRaffleListToDbOnSuccess(it, RaffleState.FINALIZED)
        }

    // non owned raffle
    fun fetchRecentWinners() =
        rafflesApi
            .recentlyWonRaffles()
            .map { it.raffleList }

    /**
     * Returns the raw API list without a success check, storage write or 412 mapping.
     */
    fun fetchOrganizationRaffles(org: String) =
        rafflesApi
            .findAllOrganizationRaffleByOrgName(org)
            .map { it.raffleList }

    /**
     * Deletes on the server only; the local entity stays until removed separately.
     */
    fun deleteRaffleFromApi(raffleId: Long) =
        rafflesApi
            .deleteRaffleById(raffleId)

    /**
     * Admin and team lists are converted straight to DTOs and never stored. The response's success
     * flag is not checked.
     */
    fun fetchOngoingAdminRaffles() =
        rafflesApi
            .adminOngoingRaffles()
            .map {
                it.raffleList.map { RaffleDto.fromApiEntity(it) }
            }

    fun fetchEndedAdminRaffles() =
        rafflesApi
            .adminEndedRaffles()
            .map {
                it.raffleList.map { RaffleDto.fromApiEntity(it) }
            }

    /**
     * byAdmin, state, page and count are forwarded as given; paging rules belong to the API.
     */
    fun fetchAdminRafflesByPages(
        byAdmin: Int,
        state: String,
        page: Int,
        count: Int
    ) = rafflesApi
        .adminRafflesByPages(
            byAdmin = byAdmin,
            state = state,
            page = page,
            count = count
        )
        .map {
            it.raffleList.map { RaffleDto.fromApiEntity(it) }
        }

    /**
     * Same conversion as the admin lists, with no storage and no 412 mapping.
     */
    fun fetchOngoingTeamRaffles() =
        rafflesApi
            .teamOngoingRaffles()
            .map {
                it.raffleList.map { RaffleDto.fromApiEntity(it) }
            }

    fun fetchEndedTeamRaffles() =
        rafflesApi
            .teamEndedRaffles()
            .map {
                it.raffleList.map { RaffleDto.fromApiEntity(it) }
            }

    /**
     * Paging arguments are forwarded as given, mirroring fetchAdminRafflesByPages with a team
     * selector.
     */
    fun fetchTeamRafflesByPages(
        byTeam: Int,
        state: String,
        page: Int,
        count: Int
    ) = rafflesApi
        .teamRafflesByPages(
            byTeam = byTeam,
            state = state,
            page = page,
            count = count
        )
        .map {
            it.raffleList.map { RaffleDto.fromApiEntity(it) }
        }

    /**
     * Activation and deactivation return the API result unchanged; local raffle state is not
     * updated here.
     */
    fun activateRaffle(raffleId: Long) =
        rafflesApi
            .activateRaffle(raffleId = raffleId)

    fun deactivateRaffle(raffleId: Long) =
        rafflesApi
            .deactivateRaffle(raffleId = raffleId)

    /**
     * Same save-then-id mapping as join, using the raffle returned by the redeem call.
     */
    fun redeemPrize(
        raffleId: Long
    ) = rafflesApi
        .redeemPrize(raffleId)
        .map {
            saveRaffleSuccessToDbOnSuccess(it)
                .let { saveSuccess ->
                    if (saveSuccess) it.raffle?.id ?: -1
                    else -1
                }
        }

    /**
     * Event fetches only unwrap eventList; nothing is stored.
     */
    fun fetchEvents() =
        rafflesApi
            .getEvents()
            .map {
                it.eventList
            }

    fun fetchEventsPaginated(
        page: Int,
        perPage: Int
    ) = rafflesApi
        .getEventsByPages(
            page = page,
            perPage = perPage
        )
        .map {
            it.eventList
        }

    fun fetchEventsByQuery(term: String) =
        rafflesApi
            .getEventsByQuery(
                term = term
            ).map {
                it.eventList
            }

    /**
     * prizeId is sent as a string. The result is false only when the response reports failure.
     * Otherwise it is true, even when the response carries neither a raffle nor a prize.
     */
    fun confirmPrizeWining(
        organizationId: Long,
        prizeId: Long
    ) = this.rafflesApi
        .prizeConfirm(organizationId, prizeId.toString())
        .map {
            // On failure nothing is stored.
            if (!it.success) return@map false

            (it.raffle to it.prize).let { (raffleModelApi, prizeApi) ->
                if (raffleModelApi != null) {
                    // save prizes inside the raffle
                    prizeRepository.savePrizesFromRaffleApi(
                        raffleModelApi.prizes,
                        raffleModelApi.organization.id
                    )
                    // save raffle without prize ids
                    raffleStorage.saveRaffle(
                        RaffleDbEntity.fromApiEntity(raffleModelApi, null)
                    )
                }

                // The standalone prize is saved under the organizationId argument, not the
                // raffle's organization.
                if (prizeApi != null) {
                    // save prize alone
                    prizeRepository.savePrizesFromRaffleApi(listOf(prizeApi), organizationId)
                }

                return@map true
            }
        }

    /**
     * Only the success flag is emitted; the request leaves local storage untouched.
     */
    fun requestSendPlayerData(
        raffleId: Long,
    ) = this.rafflesApi
        .requestSendPlayerData(raffleId)
        .map {
            it.success
        }

    // region helpers
    private fun handleOwnedRaffleError(throwable: Throwable): Single<RafflesListResponse> {
        // current organization does not exist
        return if (
            throwable is HttpException
            && throwable.code() == 412
        ) Single.error(OrganizationDoesNotExistError())
        else Single.error(throwable)
    }

    /**
     * takeUnless turns success=false into null, and the Elvis operator maps that to false.
     * success=true runs the save block and returns true. Prizes are saved before the raffle. A
     * null raffle on success throws inside the caller's map, so the Single fails. A null prizeIds
     * is passed straight to fromApiEntity.
     */
    private fun saveRaffleSuccessToDbOnSuccess(
        it: SingleRaffleSuccessResponse,
        prizeIds: List<Long>? = null
    ): Boolean {
        // Example: success=true with a raffle of organization 5 saves its prizes under 5, saves
        // the raffle, and returns true.
        return it.success
            .takeUnless { success -> !success }
            ?.also { _ ->
                (it.raffle ?: throw SuccessfulResponseWithoutModelException())
                    .let { raffleApiEntity ->
                        prizeRepository.savePrizesFromRaffleApi(
                            raffleApiEntity.prizes,
                            raffleApiEntity.organization.id
                        )

                        raffleStorage.saveRaffle(
                            RaffleDbEntity.fromApiEntity(
                                apiEntity = raffleApiEntity,
                                prizeIds = prizeIds
                            )
                        )
                    }
            } ?: false
    }

    /**
     * Uses the same success gate as the single-raffle helper. Prizes are saved once per
     * organization, then each raffle entity is saved, then pruning runs for ONGOING or
     * UNCOMMENCED. An empty list saves nothing but, for those two states, still passes an empty id
     * list on.
     */
    private fun saveRaffleListToDbOnSuccess(it: RafflesListResponse,
                                            state: RaffleState)
    : Boolean {
        return it.success
            .takeUnless { success -> !success }
            ?.also { _ ->
                it.raffleList
                    .also { raffles ->
                        raffles
                            .asSequence()
                            .groupBy { it.organization.id }
                            .mapValues { (_, group) ->
                                group
                                    .asSequence()
                                    .flatMap { it.prizes.asSequence() }
                                    .toList()
                            }
                            .forEach { (organizationId, prizes) ->
                                prizeRepository.savePrizesFromRaffleApi(
                                    prizes,
                                    organizationId
                                )
                            }

                        // Example of the grouping above: raffles A (org 1, prize p1), B (org 1,
                        // p2) and C (org 2, p3) produce two prize saves, org 1 with [p1, p2] and
                        // org 2 with [p3].
                        raffles
                            .asSequence()
                            .map {
                                // Called without prizeIds, so fromApiEntity uses its own default
                                // for them.
                                RaffleDbEntity.fromApiEntity(it)
                            }
                            .map {
                                it.apply {
                                    // UNCOMMENCED here means "keep the state fromApiEntity
                                    // produced". Any other value overwrites each entity's
                                    // raffleState before it is saved, except REDEEMED and FORFEITED.
                                    if (state != RaffleState.UNCOMMENCED && raffleState != RaffleState.REDEEMED && raffleState != RaffleState.FORFEITED)
                                        // Example: with state FINALIZED, an entity built as
                                        // REDEEMED stays REDEEMED, while one built as ONGOING
                                        // becomes FINALIZED.
                                        raffleState = state
                                }
                            }
                            .forEach(raffleStorage::saveRaffle)


                        // Only ONGOING and UNCOMMENCED lists send their ids to
                        // updateDeactivatedRaffles. FINALIZED lists, used by the ended, won,
                        // missed and paged fetches, never do.
                        if (
                            (state == RaffleState.ONGOING
                                    || state == RaffleState.UNCOMMENCED)
                        ) {
                            raffles
                                .asSequence()
                                .map {
                                    it.id
                                }
                                .toList()
                                .also {
                                    updateDeactivatedRaffles(it)
                                }
                        }
                    }
            } ?: false
    }
    // endregion helpers
}
