/*
 * Models an operation as in progress, succeeded with data, or failed with a throwable, created
 * through the companion's factories.
 */
package com.elnefen.app.ui

sealed class Result<T> {
    class InProgress<T> : Result<T>() {
        /**
         * Type arguments are erased, so any two InProgress instances compare equal.
         */
        override fun equals(other: Any?) = javaClass == other?.javaClass

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    data class Success<T>(var data: T) : Result<T>()

    data class Failure<T>(val e: Throwable) : Result<T>()

    companion object {
        fun <T> inProgress(): Result<T> = InProgress()
        fun <T> success(data: T): Result<T> = Success(data)
        fun <T> failure(e: Throwable): Result<T> = Failure(e)
    }
}
