/*
 * Rx helpers: a leading-edge debounce, a one-second countdown and a pair-building BiFunction.
 */
package com.elnefen.app.utils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

object RxUtils {

    // Passes the first item through at once, then the last one after the quiet period
    fun <T> debounceImmediate(duration: Long, timeUnit: TimeUnit): ObservableTransformer<T, T> {
        // publish shares one upstream subscription; distinctUntilChanged drops the repeat when a
        // lone item is both first and last, and drops any equal consecutive value.
        return ObservableTransformer { upstream ->
            upstream.publish { p ->
                Observable.merge(
                        p.throttleFirst(duration, timeUnit),
                        p.debounce(duration, timeUnit))
                        .distinctUntilChanged()
            }
        }
    }

    /**
     * For 3, ticks 0..3 map to 3,2,1,0 one second apart; negative input emits 0 at once.
     */
    fun countDown(timeLength: Long): Observable<Long> {
        return if (timeLength >= 0) {
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map { currentTime -> timeLength.minus(currentTime) }
                    .take(timeLength + 1)
        } else {
            Observable.just(0L)
        }
    }

    fun <T, R> toPair(): BiFunction<T, R, Pair<T, R>> {
        return BiFunction { o, o1 -> Pair(o, o1) }
    }
}
