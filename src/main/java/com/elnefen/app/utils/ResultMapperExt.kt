/*
 * Turns Rx streams into Result streams: in-progress first, then a success per item, and an error
 * becomes one final failure item; Single and Maybe convert and reuse the Observable version.
 */
package com.elnefen.app.utils

import android.support.annotation.CheckResult
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.ui.Result
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

@CheckResult
fun <T> Observable<T>.toResult(schedulerProvider: ISchedulers): Observable<Result<T>> {
    // The in-progress item is added after observeOn, so it arrives at once on the subscribing
    // thread.
    return this.compose {
        it.map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
                .observeOn(schedulerProvider.main)
                .startWith(Result.inProgress())
    }
}

@CheckResult
fun <T> Single<T>.toResult(schedulerProvider: ISchedulers): Observable<Result<T>> {
    return this.toObservable().toResult(schedulerProvider)
}

@CheckResult
fun <T> Maybe<T>.toResult(schedulerProvider: ISchedulers): Observable<Result<T>> {
    return this.toObservable().toResult(schedulerProvider)
}
