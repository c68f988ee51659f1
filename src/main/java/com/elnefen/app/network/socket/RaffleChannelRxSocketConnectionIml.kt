/*
 * Wraps one ActionCable subscription to "RafflesChannel" for a single raffle id and relays each
 * received JSON message as a RaffleApiEntity through a PublishProcessor. The subscription and all
 * its callbacks are set up before consumer.connect(), so no callback is missed. Rejection,
 * disconnection and failure all remove the subscription from the consumer. Disconnection completes
 * the stream and failure errors it, and after either the processor emits nothing more.
 */
package com.elnefen.app.network.socket

import com.google.gson.Gson
import com.elnefen.app.model.raffles.entities.RaffleApiEntity
import com.elnefen.app.vendor.actioncable.Channel
import com.elnefen.app.vendor.actioncable.Consumer
import com.elnefen.app.vendor.actioncable.Subscription
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

class RaffleChannelRxSocketConnectionIml(
    private val consumer: Consumer,
    gson: Gson,
    raffleId: Long
) : RxSocketConnection<RaffleApiEntity> {

    private val socketPublicProcessor: PublishProcessor<RaffleApiEntity> =
        PublishProcessor.create()

    private val subscription: Subscription

    init {
        val easyActionChannel = Channel("RafflesChannel").apply {
            addParam("id", raffleId)
        }

        subscription = consumer.subscriptions.create(easyActionChannel)

        subscription
                .onConnected {
                    Timber.i("RafflesChannel with id=$raffleId connection was successful initialized")
                }
                .onRejected {
                    Timber.i("Socket connection was rejected")
                    consumer.subscriptions.remove(subscription)
                }
                .onReceived { jsonElement ->
                    val json = jsonElement?.toString()
                    Timber.i("New message is come: \n$json")
                    val apiEntity = gson.fromJson(json, RaffleApiEntity::class.java)
                    socketPublicProcessor.onNext(apiEntity)
                }
                .onDisconnected {
                    Timber.i("RafflesChannel with id=$raffleId connection was disconnected")
                    consumer.subscriptions.remove(subscription)
                    // Completion ends every downstream observer; later onNext calls on the
                    // terminated processor are dropped.
                    socketPublicProcessor.onComplete()
                }
                .onFailed {
                    consumer.subscriptions.remove(subscription)
                    // The error propagates to the interactor, where the retry and resume rules
                    // decide whether it is surfaced.
                    socketPublicProcessor.onError(it)
                }

        consumer.connect()
    }

    override fun sendMessage(message: String) {
        subscription.perform(message);
    }

    override fun subscribeOnNewMessages(): Observable<RaffleApiEntity> {
        return socketPublicProcessor.toObservable()
    }

    override fun closeConnection() {
        // This disconnects the whole consumer, which the interactor passes to every raffle
        // connection it creates, so other subscriptions on that consumer are affected too.
        consumer.disconnect()
    }
}
