/*
 * Collects the state of one raffle being created or edited and turns it into create and update
 * calls on RafflesRepository, with prizes saved through PrizeRepository. One mutable
 * CreateRaffleBusinessModel is shared by every method: setRaffle, setPrize and successful prize
 * saves fill in the raffle id and prize, and the raffle methods read them back to build requests
 * and to choose between create and update. Each prize change is also pushed to a BehaviorSubject
 * that callers watch through whenPrizeChange. Order matters, because a prize must be set before
 * addRaffle for its id to be sent.
 */
package com.elnefen.app.network

import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.model.events.entities.EventDto
import com.elnefen.app.model.prizes.entities.PendingPrizeApiRequest
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.CreateRaffleAdminRequest
import com.elnefen.app.model.raffles.entities.CreateRaffleBusinessModel
import com.elnefen.app.model.raffles.entities.CreateRaffleRequest
import com.elnefen.app.model.raffles.entities.RaffleType
import com.elnefen.app.repository.PrizeRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class AddRaffleInteractor @Inject constructor(
    private val rafflesRepository: RafflesRepository,
    private val prizeRepository: PrizeRepository,
    private val schedulers: ISchedulers,
) {
    companion object {
        private const val STRIPE_TOKEN = "tok_amex"
    }

    /**
     * Replaced with a fresh instance only after createRaffleAsAdmin succeeds; every other flow
     * leaves its raffle id and prize in place for later calls.
     */
    private var createRaffleBusinessModel: CreateRaffleBusinessModel = CreateRaffleBusinessModel()

    /**
     * Replays the latest prize to each new subscriber, so a view that subscribes after setPrize
     * still gets the current one.
     */
    private val prizeSubject: BehaviorSubject<PrizeNetworkModel> = BehaviorSubject.create()

    fun addRaffle(
        startDate: Long,
        endDate: Long,
        lat: Double,
        lon: Double,
        title: String,
        boothNumber: String
    ): Single<Long> {

        // Stored on the model before branching because both repository calls read it back through
        // request!!; prizesIds holds only prizes set before this call.
        createRaffleBusinessModel.request = CreateRaffleRequest(
            STRIPE_TOKEN,
            null,
            "asdf1234",
            startDate = startDate,
            endDate = endDate,
            lat = lat,
            lon = lon,
            title = title,
            boothNumber = boothNumber,
            name = null,
            raffleId = createRaffleBusinessModel.raffleId,
            prizesIds = createRaffleBusinessModel.prizes.map { it.id }
        )

        // A raffleId left by setRaffle or updateRaffle routes to updateRaffle; e.g. after
        // setRaffle(42), addRaffle updates raffle 42 instead of adding one.
        val request = createRaffleBusinessModel.raffleId?.let { raffleId ->
            rafflesRepository.updateRaffle(
                existingRaffleId = raffleId,
                raffleNetworkModel = createRaffleBusinessModel.request!!,
                prizes = createRaffleBusinessModel.prizes
            )
        } ?: rafflesRepository.createRaffle(
            raffleNetworkModel = createRaffleBusinessModel.request!!,
            prizes = createRaffleBusinessModel.prizes
        )

        // Subscription and result delivery both run on schedulers.ios, so a subscriber that
        // touches the UI must switch threads itself.
        return request.subscribeOn(schedulers.ios).observeOn(schedulers.ios)
    }

    fun updateRaffle(
        prizeModel: PrizeNetworkModel,
        name: String,
        raffleId: Long,
        startDate: Long,
        endDate: Long,
        lat: Double,
        lon: Double,
        title: String,
        boothNumber: String
    ): Single<Long> {
        // Run first so the request carries this raffleId and prize id; the id stays set, so a
        // later addRaffle updates this raffle.
        setRaffle(raffleId)
        setPrize(prizeModel)

        // Unlike addRaffle, the name argument is sent as name.
        createRaffleBusinessModel.request = CreateRaffleRequest(
            STRIPE_TOKEN,
            null,
            "asdf1234",
            startDate = startDate,
            endDate = endDate,
            lat = lat,
            lon = lon,
            title = title,
            boothNumber = boothNumber,
            name = name,
            raffleId = createRaffleBusinessModel.raffleId,
            prizesIds = createRaffleBusinessModel.prizes.map { it.id }
        )

        return rafflesRepository.updateRaffle(
            existingRaffleId = raffleId,
            raffleNetworkModel = createRaffleBusinessModel.request!!,
            prizes = createRaffleBusinessModel.prizes
        )
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.ios)
    }

    fun setRaffle(raffleId: Long) {
        createRaffleBusinessModel.raffleId = raffleId
    }

    fun setPrize(prize: PrizeNetworkModel) {
        // The model is updated before the emission, so a subscriber that reacts by calling
        // addRaffle already builds its request with this prize.
        createRaffleBusinessModel.setPrize(prize)

        prizeSubject.onNext(prize)
    }

    fun whenPrizeChange(): Observable<PrizeNetworkModel> {
        // hide() exposes only the Observable side, so callers cannot push prizes into the subject.
        return prizeSubject.hide()
    }

    fun createPrize(prizeNetworkModel: PrizeNetworkModel): Single<Long> {
        return prizeRepository.createPrize(PendingPrizeApiRequest.fromNetworkModel(prizeNetworkModel))
            .doOnSuccess {
                val prizeWithExistingId = prizeNetworkModel.copy(id = it)
                prizeSubject.onNext(prizeWithExistingId)
                createRaffleBusinessModel.setPrize(prizeWithExistingId)
            }
    }

    fun updateExistingPrize(prizeNetworkModel: PrizeNetworkModel): Single<Boolean> {
        return prizeRepository
            .updatePrize(prizeNetworkModel.id, PendingPrizeApiRequest.fromNetworkModel(prizeNetworkModel))
            .doOnSuccess {
                prizeSubject.onNext(prizeNetworkModel)
                createRaffleBusinessModel.setPrize(prizeNetworkModel)
            }
    }

    fun createRaffleAsAdmin(
        startDate: Long,
        endDate: Long,
        lat: Double,
        lon: Double,
        title: String,
        boothNumber: String,
        qrCode: String?,
        claimCode: String?,
        organizationTitle: String,
        raffleType: RaffleType,
        event: EventDto?
    ): Single<Long> {

        // Uses only the arguments and the stored prizes, never raffleId, so this always creates;
        // raffleType is lowercased, e.g. REGULAR becomes "regular", while updateRaffleAsAdmin
        // sends the name unchanged.
        return rafflesRepository.createRaffleAsAdmin(CreateRaffleAdminRequest(
            prizes = createRaffleBusinessModel.prizes.map { PendingPrizeApiRequest.fromNetworkModel(it) },
            organizationTitle = organizationTitle,
            email = null,
            startDate = startDate,
            endDate = endDate,
            lat = lat,
            lon = lon,
            title = title,
            boothNumber = boothNumber,
            claimCode = claimCode,
            raffleType = raffleType.name.lowercase(),
            eventId = event?.id,
            qrCode = qrCode
        )).doOnSuccess {
            // Reset only on success, so a failed attempt keeps the prizes for a retry.
            createRaffleBusinessModel = CreateRaffleBusinessModel()
        }
    }

    fun updateRaffleAsAdmin(
        prizeModel: PrizeNetworkModel,
        organizationTitle: String,
        email: String?,
        raffleId: Long,
        startDate: Long,
        endDate: Long,
        lat: Double,
        lon: Double,
        title: String,
        boothNumber: String,
        claimCode: String?,
        qrCode: String?,
        raffleType: RaffleType = RaffleType.REGULAR,
        event: EventDto? = null,
    ): Single<Long> {

        setRaffle(raffleId)

        Timber.i("Prize for admin raffle: ${prizeModel.title}")
        setPrize(prizeModel)

        // Kept in adminRequest, separate from request, and carries both the full prize payloads
        // and their ids, built from the same stored prizes.
        createRaffleBusinessModel.adminRequest = CreateRaffleAdminRequest(
            prizes = createRaffleBusinessModel.prizes.map { PendingPrizeApiRequest.fromNetworkModel(it) },
            organizationTitle = organizationTitle,
            email = email,
            claimCode = claimCode,
            startDate = startDate,
            endDate = endDate,
            lat = lat,
            lon = lon,
            title = title,
            boothNumber = boothNumber,
            qrCode = qrCode,
            raffleType = raffleType.name,
            eventId = event?.id,
            stripeToken = STRIPE_TOKEN,
            prizesIds = createRaffleBusinessModel.prizes.map { it.id }
        )

        return rafflesRepository.updateRaffleAsAdmin(
            existingRaffleId = raffleId,
            updateAdminRaffleNetworkModel = createRaffleBusinessModel.adminRequest!!,
            prizes = createRaffleBusinessModel.prizes
        )
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.ios)
    }
}
