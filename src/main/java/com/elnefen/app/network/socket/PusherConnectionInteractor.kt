/*
 * Tracks Pusher-backed raffle update streams by raffle id and refuses to open a second one for an
 * id already tracked. createPusherUpdatesChannel creates one PusherSocketConnectionImpl on first
 * use. After a one-second delay from subscription, it stores that connection in channelMap and
 * forwards its subscribeOnNewMessages stream. closeRaffleUpdateChannel closes and forgets the
 * connection for an id. Neither the field nor the map is synchronized.
 */
package com.elnefen.app.network.socket

import com.google.gson.Gson
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Meant to centralise the Pusher connections.
 */
class PusherConnectionInteractor @Inject constructor(
    private val gson: Gson
) {

    /**
     * Set by the first create call using that call's raffle id and reused by every later call;
     * closing a channel leaves it set.
     */
    private var pusherConnection: PusherSocketConnectionImpl? = null

    // Open connections keyed by raffle id
    private val channelMap: HashMap<Long, RxSocketConnection<*>> = HashMap()

    fun createPusherUpdatesChannel(raffleId: Long): Observable<RaffleApiEntity> {
        // An id already tracked yields an empty Observable that completes immediately.
        return if (channelMap.keys.contains(raffleId)) {
            Timber.v("Already have a Pusher connection..")
            Observable.empty()
        } else {

            if (pusherConnection === null) {
                pusherConnection = PusherSocketConnectionImpl(gson, raffleId)
            }

            // The id is only recorded once a subscriber has waited out the one-second delay, so
            // the check above cannot see it before then.
            return Observable.fromCallable { pusherConnection }
                .distinctUntilChanged()
                .delay(1, TimeUnit.SECONDS)
                .flatMap { socketConnection ->
                        channelMap[raffleId] = socketConnection
                        socketConnection.subscribeOnNewMessages()
                    }
                .onErrorResumeNext { t: Throwable ->
                    if (t.message?.contains(ERROR_CONNECTION_CLOSED)==true) {
                        // Errors mentioning ERROR_CONNECTION_CLOSED finish the stream normally
                        // instead of failing it.
                        Observable.empty()
                    } else {
                        Timber.v("Unknown error message in resume logic: ${t.message}")
                        // Any other error, including one with a null message, is logged and sent
                        // on to the subscriber.
                        Observable.error(t)
                    }
                }
                .doOnError { t ->
                    Timber.v(t)
                }
        }
    }

    fun closeRaffleUpdateChannel(raffleId: Long) {
        // An id with no stored connection is skipped silently.
        channelMap[raffleId]?.closeConnection()
        // Forgetting the id lets a later create call for it return a working stream instead of an
        // empty one.
        channelMap.remove(raffleId)
    }

    companion object {
        private const val ERROR_ALREADY_CONNECTED = "Must close existing connection before opening"
        private const val ERROR_CONNECTION_CLOSED = "closed"
        private const val RETRY_COUNT = 200L
    }
}
