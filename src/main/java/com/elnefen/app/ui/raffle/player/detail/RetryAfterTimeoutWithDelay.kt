/*
 * Used with RxJava retryWhen to resubscribe only after a SocketTimeoutException, waiting longer
 * each time. Any other error, or running out of attempts, is passed on as an error and ends
 * retrying.
 */
package com.elnefen.app.ui.raffle.player.detail

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class RetryAfterTimeoutWithDelay(private val maxRetries : Int,
                                         private var delay: Long,
                                         private val delayAmount:Long = 1000
) : Function<Observable<out Throwable>, Observable<*>> {
    /**
     * retryCount and delay live on the instance and are never reset, so reusing one instance
     * carries both across subscriptions.
     */
    private var retryCount: Int = 0
    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts
                .flatMap<Any> { throwable ->
                    retryCount++
                    if (retryCount < maxRetries && throwable is SocketTimeoutException) {
                        delay += delayAmount
                        return@flatMap Observable.timer(delay, TimeUnit.MILLISECONDS)
                    }
                    Observable.error<Any>(throwable)
                }
    }
}
