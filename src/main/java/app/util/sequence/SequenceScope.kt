/*
 * Declares the yield operations a builder block calls; a whole sequence is yielded through its
 * iterator.
 */
package app.util.sequence

abstract class SequenceScope<in T> internal constructor() {
    abstract suspend fun yield(value: T)

    abstract suspend fun yieldAll(iterator: Iterator<T>)

    suspend fun yieldAll(elements: Sequence<T>) = yieldAll(elements.iterator())
}
