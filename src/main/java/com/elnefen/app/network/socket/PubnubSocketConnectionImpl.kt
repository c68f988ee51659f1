/*
 * Subscribes to one PubNub channel per raffle and republishes each message on it as a
 * RaffleApiEntity to Rx subscribers. All setup happens during construction: the init block sets
 * the keys, builds the client, attaches subscribeCallback and subscribes to the raffle's channel.
 * Messages can therefore start arriving before anyone calls subscribeOnNewMessages. The callback
 * parses each JSON array or object payload with Gson and pushes it into socketPublicProcessor,
 * which subscribeOnNewMessages exposes as an Observable.
 */
package com.elnefen.app.network.socket

import com.google.gson.Gson
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class PubnubSocketConnectionImpl(
    gson: Gson,
    raffleId: Long
): RxSocketConnection<RaffleApiEntity> {

    /**
     * Hot processor: items emitted while nobody is subscribed are dropped, and each subscriber
     * sees only items sent after it subscribed.
     */
    private val socketPublicProcessor: PublishProcessor<RaffleApiEntity> = PublishProcessor.create()

    private val pnConfiguration = PNConfiguration()

    /**
     * Registered with the client in init; only message() does any work.
     */
    private val subscribeCallback = object : SubscribeCallback() {
        override fun status(pubnub: PubNub, status: PNStatus) {
        }

        override fun message(pubnub: PubNub, message: PNMessageResult) {
            // A payload of any other type matches no branch and is dropped without a log line.
            when (message.message) {
                is JSONArray -> {
                    // A payload that Gson cannot map onto RaffleApiEntity throws inside this
                    // callback rather than reaching the Rx stream as an error.
                    val raffleApiEntity = gson.fromJson(message.message.asJsonArray, RaffleApiEntity::class.java)
                    Timber.i("Received pubnub event for raffle $raffleId and data -> $raffleApiEntity")
                    // onNext runs on whatever thread PubNub calls the callback on, so downstream
                    // work runs there unless the subscriber switches schedulers.
                    socketPublicProcessor.onNext(raffleApiEntity)
                }
                is JSONObject -> {
                    val raffleApiEntity = gson.fromJson(message.message.asJsonObject, RaffleApiEntity::class.java)
                    Timber.i("Received pubnub event for raffle $raffleId and data -> $raffleApiEntity")
                    socketPublicProcessor.onNext(raffleApiEntity)
                }
            }
        }

        override fun presence(pubnub: PubNub, presence: PNPresenceEventResult) {
        }
    }

    /**
     * Assigned once in init and kept only as the handle for disconnecting.
     */
    private var pubNub: PubNub

    init {
        pnConfiguration.setSubscribeKey(PUBNUB_SUBSCRIBE_KEY)

        pnConfiguration.setPublishKey(PUBNUB_PUBLISH_KEY)

        pubNub = PubNub(pnConfiguration)

        pubNub.addListener(subscribeCallback)

        // The channel name is RAFFLES_CHANNEL plus the id, so raffle 42 subscribes to
        // raffles_channel_42.
        pubNub.subscribe().channels(Arrays.asList(RAFFLES_CHANNEL + raffleId)).execute()
    }

    override fun subscribeOnNewMessages(): Observable<RaffleApiEntity> {
         // Each call returns a new view of the same processor, so all subscribers share one stream
         // of updates.
         return socketPublicProcessor.toObservable()
    }

    override fun closeConnection() {
        // Disconnects the client without completing the processor, so subscribers receive no
        // completion signal from this.
        pubNub.disconnect()
    }

    override fun sendMessage(message: String) {

    }

    companion object {
        const val PUBNUB_PUBLISH_KEY = "PUBNUB_PUBLISH_KEY_PLACEHOLDER"
        const val PUBNUB_SUBSCRIBE_KEY = "PUBNUB_SUBSCRIBE_KEY_PLACEHOLDER"
        const val RAFFLES_CHANNEL = "raffles_channel_"
    }
}
