/*
 * Persists one list of T under the Paper key named by getTableName and republishes each saved list
 * through a serialized behavior relay, so new subscribers get the latest list at once.
 */
package com.elnefen.app.base

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.paperdb.Paper
import io.reactivex.Observable

abstract class BaseStorage<T> : StorageClearInterface {

    abstract fun getTableName(): String

    /**
     * The relay is built during base-class construction and calls selectAll, and with it
     * getTableName, before subclass fields are initialised. An override must therefore not depend
     * on its own class's fields.
     */
    private val updatesEmitter: Relay<List<T>> = BehaviorRelay.createDefault<List<T>>(selectAll()).toSerialized()

    protected fun observe(): Observable<List<T>> = updatesEmitter.hide()

    fun selectAll(): List<T> = Paper.book().read<List<T>>(getTableName(), arrayListOf())!!

    protected fun save(data: List<T>) {
        Paper.book().write(getTableName(), data)
        updatesEmitter.accept(data)
    }

    override fun clear() {
        updatesEmitter.accept(emptyList())
    }
}
