/*
 * Builds iterators and sequences from suspend blocks that yield values; each iterator() call on
 * the built sequence creates a fresh iterator.
 */
package app.util.sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    return SequenceBuilderIterator<T>().apply { nextStep = block.createCoroutineUnintercepted(receiver = this, completion = this) }
}

public fun <T> buildSequence(builderAction: suspend SequenceScope<T>.() -> Unit): Sequence<T> = Sequence { buildIterator(builderAction) }
