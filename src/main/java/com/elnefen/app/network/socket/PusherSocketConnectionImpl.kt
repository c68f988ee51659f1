/*
 * Bridges a Pusher channel to an RxJava stream of raffle updates. The constructor configures the
 * client for the cluster, subscribes to the shared raffles channel, binds a handler to the event
 * name for one raffle id and then connects. Each matching event's JSON is parsed with Gson and
 * pushed into a PublishProcessor, which subscribeOnNewMessages exposes. Because the processor
 * replays nothing, events that arrive before anyone subscribes are lost. closeConnection
 * disconnects the client.
 */
package com.elnefen.app.network.socket

import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.Channel
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

class PusherSocketConnectionImpl(gson: Gson, raffleId: Long): RxSocketConnection<RaffleApiEntity> {

    companion object {
        const val PUSHER_API_KEY = "YOUR_PUSHER_API_KEY"
        const val PUSHER_CLUSTER = "us3"
        const val RAFFLES_CHANNEL = "raffles_channel"

        /**
         * The raffle id is appended to this prefix to form the event name that one instance
         * listens for.
         */
        enum class PusherEvents(val value: String) {
            RaffleEvent("raffle-event-")
        }

    }

    /**
     * Hot source shared by every observer from subscribeOnNewMessages; each item reaches only
     * observers subscribed when it is emitted.
     */
    private val socketPublicProcessor: PublishProcessor<RaffleApiEntity> =
        PublishProcessor.create()

    private var pusher: Pusher
    private var channel: Channel

    init {
        val options = PusherOptions().setCluster(PUSHER_CLUSTER)

        pusher = Pusher(PUSHER_API_KEY, options)

        channel = pusher.subscribe(RAFFLES_CHANNEL, object : ChannelEventListener {
            override fun onEvent(channelName: String?, eventName: String?, data: String?) {
            }

            override fun onSubscriptionSucceeded(channelName: String) {
                Timber.i("Subscribed to Raffles Channel with id $raffleId via Pusher")
            }
        })

        // For raffleId 42 the bound name is "raffle-event-42", so each instance only receives its
        // own raffle's events, even though all instances subscribe to the same channel.
        channel.bind(
            "${PusherEvents.RaffleEvent.value}$raffleId", object : SubscriptionEventListener {
                override fun onEvent(channelName: String?, eventName: String?, data: String?) {
                    // The event payload is turned into an entity with the injected Gson before
                    // being emitted.
                    val apiEntity = gson.fromJson(data, RaffleApiEntity::class.java)
                    Timber.i("Received raffle event on $channelName with name $eventName and data -> $apiEntity")
                    socketPublicProcessor.onNext(apiEntity)
                }
            })

        // Connecting after binding means the handler is already in place when the first events
        // come in; ConnectionState.ALL makes every state transition reach this listener.
        pusher.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange?) {
                Timber.i("State changed to ${change?.currentState} from ${change?.previousState}")
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                Timber.i("There was a problem while connecting pusher -> $message")
                // Pusher retries the connection itself, so the processor stays open for later events.
                Timber.e(e, "Pusher connection error with code $code")
            }
        }, ConnectionState.ALL)
    }

    /**
     * Every caller gets a view of the same processor, so all observers see the same events.
     */
    override fun subscribeOnNewMessages(): Observable<RaffleApiEntity> {
        return socketPublicProcessor.toObservable()
    }

    override fun sendMessage(message: String) {
    }

    override fun closeConnection() {
        pusher.disconnect()
    }
}
