/*
 * Extension helpers over Sequence: map wraps the source lazily in TransformingSequence, while
 * toCollection, toList and toSet drain it eagerly. Each takes one iterator only, which keeps them
 * usable on single-use sequences.
 */
package app.util.sequence

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> = TransformingSequence(this, transform)

fun <T, C: MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    forEach {
        destination.add(it)
    }
    return destination
}

/**
 * Picks the result by element count: none gives emptyList, exactly one gives listOf(element), and
 * two or more fill an ArrayList in iteration order.
 */
fun <T> Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    return when {
        !iterator.hasNext() -> emptyList()
        else -> {
            val element = iterator.next()
            when {
                !iterator.hasNext() -> listOf(element)
                else -> {
                    val destination = ArrayList<T>()
                    destination.add(element)
                    iterator.forEach {
                        destination.add(it)
                    }
                    destination
                }
            }
        }
    }
}

/**
 * Same shape as toList; mutableSetOf keeps first-seen order and drops repeats, so 3, 1, 3 yields
 * [3, 1].
 */
public fun <T> Sequence<T>.toSet(): Set<T> {
    val iterator = iterator()
    return when {
        !iterator.hasNext() -> emptySet()
        else -> {
            val element = iterator.next()
            when {
                !iterator.hasNext() -> setOf(element)
                else -> {
                    val destination = mutableSetOf<T>()
                    destination.add(element)
                    while (iterator.hasNext()) {
                        destination.add(iterator.next())
                    }
                    destination
                }
            }
        }
    }
}
