/*
 * Lazily applies the transformer to each element as next() is called; every iterator() call opens
 * a new iterator over the source.
 */
package app.util.sequence

internal class TransformingSequence<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
