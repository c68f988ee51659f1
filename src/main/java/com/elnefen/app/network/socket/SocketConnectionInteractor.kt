/*
 * Tracks one ActionCable raffle connection per raffle id and turns it into an RxJava stream of
 * updates. A connection is created only when the returned Observable is subscribed. After a
 * one-second delay it is recorded in channelMap and flattened into its message stream. "Already
 * connected" errors trigger a resubscription that builds a fresh connection, "closed" errors end
 * the stream quietly, and any other error propagates. closeRaffleUpdateChannel closes and forgets
 * an id so that it can be opened again.
 */
package com.elnefen.app.network.socket

import com.google.gson.Gson
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import com.elnefen.app.vendor.actioncable.ActionCableException
import com.elnefen.app.vendor.actioncable.Consumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SocketConnectionInteractor @Inject constructor(
    private val consumer: Consumer,
    private val gson: Gson
) {

    private var socketConnection: RaffleChannelRxSocketConnectionIml? = null
    private val channelMap: MutableMap<Long, RxSocketConnection<*>> = hashMapOf()

    /**
     * @param raffleId -> id of viewed raffle
     */
    fun createRaffleUpdatesChannel(raffleId: Long): Observable<RaffleApiEntity> {
        // An id that is already mapped gets an Observable that completes at once with no items; to
        // get a fresh stream, close it first.
        return if (channelMap.keys.contains(raffleId)) {
            Timber.v("Already have an ActionCable connection..")
            Observable.empty()
        } else {
            // Each subscription, retries included, builds its own connection for this raffle id.
            Observable.fromCallable {
                RaffleChannelRxSocketConnectionIml(consumer, gson, raffleId).also { socketConnection = it }
            }
                .distinctUntilChanged()
                .delay(1, TimeUnit.SECONDS)
                .flatMap {
                    // On each retry the entry is overwritten with the newest connection.
                    channelMap[raffleId] = it!!
                    it.subscribeOnNewMessages()
                }
                .retry(RETRY_COUNT) {
                    it is ActionCableException && it.message?.contains(ERROR_ALREADY_CONNECTED) ?: false
                }
                .onErrorResumeNext { t: Throwable ->
                    when (t) {
                        is ActionCableException -> {
                            // A message containing "closed" turns into normal completion instead
                            // of an error.
                            if (t.message?.contains(ERROR_CONNECTION_CLOSED) ?: false) {
                                return@onErrorResumeNext Observable.empty()
                            }
                        }
                    }
                    Timber.v("Unknown error message in resume logic: ${t.message}")
                    Observable.error(t)
                }
                .doOnError { e ->
                    Timber.v(e)
                }

        }
    }

    fun closeRaffleUpdateChannel(raffleId: Long) {
        // The connection is closed before its entry is removed; an unknown id does nothing.
        channelMap[raffleId]?.closeConnection()
        channelMap.remove(raffleId)
    }


    companion object {
        private const val ERROR_CONNECTION_CLOSED = "closed"
        private const val ERROR_ALREADY_CONNECTED = "Must close existing connection before opening"
        private const val RETRY_COUNT = 200L
    }
}
