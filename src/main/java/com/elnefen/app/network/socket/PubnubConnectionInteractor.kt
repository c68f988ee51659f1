/*
 * Hands out streams of raffle updates arriving over PubNub and tracks which raffle ids already
 * have one. createPubnubUpdatesChannel builds one PubnubSocketConnectionImpl on first use and,
 * once a subscriber has waited one second, records it in channelMap under the raffle id and relays
 * its messages. closeRaffleUpdateChannel closes the connection stored for an id and drops the
 * entry. Neither the field nor the map is synchronized.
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
 * Meant to centralise the Pubnub connections.
 */
class PubnubConnectionInteractor @Inject constructor(
    private val gson: Gson
) {

    /**
     * Created by the first create call, with that call's raffle id, and reused by every later
     * call; closing a channel does not clear it.
     */
    private var pubnubConnection: PubnubSocketConnectionImpl? = null

    // Open connections keyed by raffle id
    private val channelMap: HashMap<Long, RxSocketConnection<*>> = HashMap()

    fun createPubnubUpdatesChannel(raffleId: Long): Observable<RaffleApiEntity> {
        // A raffle id already in the map gets an empty Observable that completes at once with no
        // values.
        return if (channelMap.keys.contains(raffleId)) {
            Timber.v("Already have a Pusher connection..")
            Observable.empty()
        } else {

            if (pubnubConnection === null) {
                pubnubConnection = PubnubSocketConnectionImpl(gson, raffleId)
            }

            // The map entry is written only after subscription plus the one-second delay, so the
            // check above sees an id only from then on.
            return Observable.fromCallable { pubnubConnection }
                .distinctUntilChanged()
                .delay(1, TimeUnit.SECONDS)
                .flatMap { socketConnection ->
                        channelMap[raffleId] = socketConnection
                        // The processor behind this is hot, so only messages arriving after this
                        // subscription reach the caller.
                        socketConnection.subscribeOnNewMessages()
                    }
                .onErrorResumeNext { t: Throwable ->
                    if (t.message?.contains(ERROR_CONNECTION_CLOSED)==true) {
                        // An error whose message contains ERROR_CONNECTION_CLOSED ends the stream
                        // as a normal completion, so subscribers see no error.
                        Observable.empty()
                    } else {
                        Timber.v("Unknown error message in resume logic: ${t.message}")
                        // Any other error, including one with a null message, is logged and passed
                        // downstream.
                        Observable.error(t)
                    }
                }
                .doOnError { t ->
                    Timber.v(t)
                }
        }
    }

    fun closeRaffleUpdateChannel(raffleId: Long) {
        // Does nothing for an id with no stored connection.
        channelMap[raffleId]?.closeConnection()
        // Dropping the entry lets a later create call for this id return a live stream instead of
        // an empty one.
        channelMap.remove(raffleId)
    }

    companion object {
        private const val ERROR_ALREADY_CONNECTED = "Must close existing connection before opening"
        private const val ERROR_CONNECTION_CLOSED = "closed"
        private const val RETRY_COUNT = 200L
    }
}
