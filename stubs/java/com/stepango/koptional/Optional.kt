// Stand-in for koptional (com.stepango.koptional), which no registry serves: an Optional that is
// Some(value) or None, with the members the app calls.
package com.stepango.koptional

sealed class Optional<out T> {

    val isPresent: Boolean get() = this is Some

    /** The value; throws NoSuchElementException on None. */
    fun get(): T = when (this) {
        is Some -> value
        None -> throw NoSuchElementException("No value present")
    }

    companion object {
        fun <T : Any> of(value: T): Optional<T> = Some(value)
        fun <T> empty(): Optional<T> = None
    }
}

data class Some<out T>(val value: T) : Optional<T>()

object None : Optional<Nothing>() {
    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
