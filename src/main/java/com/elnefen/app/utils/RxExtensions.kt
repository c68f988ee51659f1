/*
 * Kotlin helpers for collecting disposables in a CompositeDisposable and for unwrapping an
 * Optional Single.
 */
package com.elnefen.app.utils

import com.stepango.koptional.Optional
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.addToCompositeSubscriptions(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

operator fun CompositeDisposable.plusAssign(subscribe: Disposable) {
    this.add(subscribe)
}

/**
 * An absent Optional makes the Maybe complete empty; a present one emits its value.
 */
fun <T : Optional<K>, K> Single<T>.checkOptionalAndGet(): Maybe<K> {
    return filter { it.isPresent }
            .map { it.get() }
}
