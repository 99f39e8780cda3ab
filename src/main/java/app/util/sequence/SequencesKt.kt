/*
 * Iterators become single-use sequences; constrainOnce avoids wrapping an existing OnceSequence
 * again.
 */
package app.util.sequence

fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

fun <T> Sequence<T>.constrainOnce(): Sequence<T> = when (this) {
    is OnceSequence<T> -> this
    else -> OnceSequence(this)
}
