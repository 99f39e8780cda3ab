/*
 * Wraps a sequence so only the first iterator() call gets its iterator; the atomic swap to null
 * makes every later call throw IllegalStateException, even across threads.
 */
package app.util.sequence

import java.util.concurrent.atomic.AtomicReference

internal class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
        if (sequence != null) return sequence.iterator()

        throw IllegalStateException("This sequence can be consumed only once.")
    }
}
