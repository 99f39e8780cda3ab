/*
 * Steps through a Long progression from first toward last by step and hands out one value on each
 * nextLong call. `next` holds last, the value where the walk stops. `more` records whether a value
 * is still left.
 */
package range

import iterators.LongIterator
import java.util.NoSuchElementException

internal class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private var more: Boolean
    private val next: Long = last
    private var current: Long
    init
    {
        var hasElements: Boolean
        // An ascending step has no values when first > last, and a descending step has none when
        // first < last. An empty walk sets current to last.
        if (step > 0) {
            hasElements = if (first > last) false else true
        } else {
            hasElements = if (first < last) false else true
        }
        this.more = hasElements
        this.current = if (!hasElements) last else first
    }
    override fun nextLong(): Long {
        val value = current
        // last is returned once, then more is cleared, and any further call throws
        // NoSuchElementException. For example, 5, 1 and step -2 yield 5, 3, 1.
        if (value == next) {
            if (!more) {
                throw NoSuchElementException()
            }
            more = false
        } else {
            current = step + value
        }
        return value
    }
    override fun hasNext(): Boolean {
        return more
    }
}
