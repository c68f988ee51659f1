/*
 * Declares the Retrofit HTTP endpoints for raffles, prizes, QR codes and events; Retrofit
 * generates the implementation and each call becomes one HTTP request whose body is converted into
 * the declared response type. Single methods emit one converted response or an error, while
 * Completable methods report only success or failure. Fixed-list methods bake their filter and
 * paging into the URL, and the ByPages methods take the same query keys as arguments. The
 * interface holds no state, so calls need no particular order, and each subscription sends its own
 * request.
 */
package com.elnefen.app.network

import com.elnefen.app.model.events.EventsListResponse
import com.elnefen.app.model.prizes.entities.PendingPrizeRequestWrapper
import com.elnefen.app.model.prizes.entities.PrizeListResponse
import com.elnefen.app.model.prizes.entities.SinglePrizeSuccessResponse
import com.elnefen.app.model.raffles.entities.AssignPrizeToRaffleNetworkModel
import com.elnefen.app.model.raffles.entities.ClaimRaffleRequest
import com.elnefen.app.model.raffles.entities.CreateRaffleAdminRequest
import com.elnefen.app.model.raffles.entities.CreateRaffleRequest
import com.elnefen.app.model.raffles.entities.JoinRaffleApiRequest
import com.elnefen.app.model.raffles.entities.QrCodeEditNetworkModel
import com.elnefen.app.model.raffles.entities.RafflesListResponse
import com.elnefen.app.model.raffles.entities.RafflesParticipantListResponse
import com.elnefen.app.model.raffles.entities.SingleRaffleOrPrizeSuccessResponse
import com.elnefen.app.model.raffles.entities.SingleRaffleSuccessResponse
import com.elnefen.app.model.raffles.entities.SuccessResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IRafflesApi {
    /**
     * Statuses are joined by commas; later URLs write the comma as %2C, which decodes to the same
     * character.
     */
    @GET("v1/raffles/me?filter=ONGOING,DRAWING")
    fun myOngoingRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles/me?filter=WON")
    fun myWonRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles/me?filter=finalized%2Credeemed%2Cforfeited")
    fun myEndedRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles/me?filter=MISSED")
    fun myMissedRaffles(): Single<RafflesListResponse>

    /**
     * These four fixed variants only ever ask for page 1 with 30 items; the ByPages methods below
     * take other pages.
     */
    @GET("v1/raffles?team_raffles=1&filter=ongoing%2Cdrawing&page=1&per_page=30")
    fun teamOngoingRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles?team_raffles=1&filter=finalized&page=1&per_page=30")
    fun teamEndedRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles?created_by_admin=1&filter=ongoing%2Cdrawing&page=1&per_page=30")
    fun adminOngoingRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles?created_by_admin=1&filter=finalized&page=1&per_page=30")
    fun adminEndedRaffles(): Single<RafflesListResponse>

    /**
     * Generalizes the fixed team URLs; for example byTeam = 1, state = "finalized", page = 2,
     * count = 30 sends team_raffles=1&filter=finalized&page=2&per_page=30.
     */
    @GET("v1/raffles")
    fun teamRafflesByPages(
        @Query("team_raffles") byTeam: Int, @Query("filter") state: String,
        @Query("page") page: Int, @Query("per_page") count: Int
    ): Single<RafflesListResponse>

    /**
     * Admin counterpart of teamRafflesByPages; byAdmin goes out as created_by_admin, so passing 1
     * matches the fixed admin URLs.
     */
    @GET("v1/raffles")
    fun adminRafflesByPages(
        @Query("created_by_admin") byAdmin: Int, @Query("filter") state: String,
        @Query("page") page: Int, @Query("per_page") count: Int
    ): Single<RafflesListResponse>

    /**
     * Uses the same v1/raffles/me path as the fixed my* methods, with filter and paging supplied
     * by the caller.
     */
    @GET("v1/raffles/me")
    fun myRafflesByPages(
        @Query("filter") state: String,
        @Query("page") page: Int, @Query("per_page") count: Int
    ): Single<RafflesListResponse>

    /**
     * Retrofit writes the Double and Boolean arguments in their string forms, for example
     * is_active=true.
     */
    @GET("v1/raffles/search")
    fun search(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("is_active") active: Boolean
    ): Single<RafflesListResponse>

    /**
     * Shares the search path with search() but sends only an organization term and no coordinates.
     */
    @GET("v1/raffles/search")
    fun findAllOrganizationRaffleByOrgName(
        @Query("organization") term: String
    ): Single<RafflesListResponse>

    @GET("v1/raffles/recently_won")
    fun recentlyWonRaffles(): Single<RafflesListResponse>

    @GET("v1/raffles/{raffleId}")
    fun getRaffleById(@Path("raffleId") raffleId: Long): Single<SingleRaffleSuccessResponse>

    @GET("v1/raffles/{raffleId}/participants")
    fun getRaffleParticipants(@Path("raffleId") raffleId:Long): Single<RafflesParticipantListResponse>

    /**
     * The QR code text fills a path segment, so Retrofit percent-encodes it before sending.
     */
    @GET("v1/qr_codes/{qr_code}/raffle")
    fun getRaffleByQRCode(@Path("qr_code") qrCode: String): Single<SingleRaffleSuccessResponse>

    /**
     * Here the raffles path segment is filled with a QR code string rather than a numeric id, and
     * the claim payload travels in the body.
     */
    @PUT("v1/raffles/{qr_code}/claim.json")
    fun claimRaffle(@Path("qr_code") qrCode: String, @Body claimCodePayload: ClaimRaffleRequest): Single<SingleRaffleSuccessResponse>
    @PUT("v1/raffles/{raffleId}/activate")
    fun activateRaffle(@Path("raffleId") raffleId: Long) : Single<SuccessResponse>

    @PUT("v1/raffles/{raffleId}/deactivate")
    fun deactivateRaffle(@Path("raffleId") raffleId: Long) : Single<SuccessResponse>

    @DELETE("v1/raffles/{raffleId}")
    fun deleteRaffleById(@Path("raffleId") raffleId: Long): Single<SuccessResponse>

    /**
     * A GET with no body whose only result is a SuccessResponse.
     */
    @GET("v1/raffles/{raffleId}/send_participant_contacts.json")
    fun requestSendPlayerData(@Path("raffleId") id: Long): Single<SuccessResponse>

    @POST("v1/raffles")
    fun createRaffle(@Body request: CreateRaffleRequest): Single<SingleRaffleSuccessResponse>

    /**
     * Reuses the CreateRaffleRequest body of createRaffle; the path id selects which raffle is
     * updated.
     */
    @PUT("v1/raffles/{raffleId}")
    fun updateRaffle(
        @Path("raffleId") raffleId: Long,
        @Body request: CreateRaffleRequest
    ): Single<SingleRaffleSuccessResponse>

    @GET("v1/users/me/owned_raffles")
    fun getOwnedRaffles() : Single<RafflesListResponse>


    @POST("v1/raffles/quick_create")
    fun createRaffleAsAdmin(@Body request: CreateRaffleAdminRequest): Single<SingleRaffleSuccessResponse>

    /**
     * Same PUT path as updateRaffle, so the two differ only in the request body type they send.
     */
    @PUT("v1/raffles/{raffleId}")
    fun updateAdminRaffle(@Path("raffleId") raffleId: Long,
                          @Body request: CreateRaffleAdminRequest):
            Single<SingleRaffleSuccessResponse>

    @POST("v1/join_raffle")
    fun join(@Body codeApiRequest: JoinRaffleApiRequest): Single<SingleRaffleSuccessResponse>


    /**
     * Completable: any response body is discarded and only completion or an error reaches the
     * subscriber.
     */
    @POST("v1/organizations/{organizationId}/assign_code")
    fun changeCode(
        @Path("organizationId") orgId: Long,
        @Body qrCodeEditNetworkModel: QrCodeEditNetworkModel
    ): Completable

    @GET("v1/organizations/{id}/prizes")
    fun getPrizes(@Path("id") id: Long): Single<PrizeListResponse>

    /**
     * prizeId is a String here, while updatePrize and assignPrizeToRaffle take a Long id for the
     * same path segment.
     */
    @POST("v1/organizations/{organizationId}/prizes/{prizeId}/confirm")
    fun prizeConfirm(
        @Path("organizationId") orgId: Long,
        @Path("prizeId") prizeId: String
    ): Single<SingleRaffleOrPrizeSuccessResponse>

    @PUT("v1/raffles/{id}/redeem")
    fun redeemPrize(@Path("id") raffleId: Long): Single<SingleRaffleSuccessResponse>

    @POST("v1/organizations/{organizationId}/prizes")
    fun createPrize(
        @Path("organizationId") organizationId: Long,
        @Body pendingPrize: PendingPrizeRequestWrapper
    ): Single<SinglePrizeSuccessResponse>

    @PUT("v1/organizations/{organizationId}/prizes/{prizeId}")
    fun updatePrize(
        @Path("organizationId") orgId: Long,
        @Path("prizeId") id: Long,
        @Body pendingPrize: PendingPrizeRequestWrapper
    ): Single<SinglePrizeSuccessResponse>

    @GET("v1/events")
    fun getEvents(): Single<EventsListResponse>


    /**
     * The three events methods hit one path and differ only in the q or page and per_page
     * parameters they add.
     */
    @GET("v1/events")
    fun getEventsByQuery(@Query("q") term:String): Single<EventsListResponse>

    @GET("v1/events")
    fun getEventsByPages(@Query("page")  page: Int, @Query("per_page") perPage: Int): Single<EventsListResponse>

    /**
     * Both ids go into the path and the assignment model into the body; like changeCode, only
     * completion or failure is reported.
     */
    @POST("v1/organizations/{organizationId}/prizes/{prizeId}/assign_raffle")
    fun assignPrizeToRaffle(
        @Path("organizationId") organizationId: Long,
        @Path("prizeId") prizeId: Long,
        @Body assignToRaffleModel: AssignPrizeToRaffleNetworkModel
    ): Completable
}
