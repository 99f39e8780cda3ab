/*
 * Result keeps either a success value or a Failure that boxes a Throwable in one Any? field, so an
 * is-check on that field decides which case it is.
 */
package util.base

import java.io.Serializable

inline class Result<out T>(val value : Any?) : Serializable {

    // discovery

    val isSuccess : Boolean get() = value !is Failure

    val isFailure : Boolean get() = value is Failure

    // exception retrieval

    fun exceptionOrNull() : Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    companion object

    class Failure(
        @JvmField
        val exception : Throwable
    ) : Serializable {

        /**
         * Two Failures are equal when their exceptions are equal.
         */
        override fun equals(other : Any?) : Boolean =
            other is Failure && exception == other.exception

        override fun hashCode() : Int =
            exception.hashCode()

        override fun toString() : String =
            "Failure($exception)"
    }
}
