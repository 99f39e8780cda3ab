/*
 * Joins Transformer and UnaryFunction, and adds an indexing get operator that maps a source T to a
 * V.
 */
package app.functional

import app.function.UnaryFunction

interface ValueMapper<in T, V>: Transformer<V>, UnaryFunction<T, V> {
    operator fun get(source: T): V
}
