/*
 * Steps through an Int progression from first toward last by step and hands out one value on each
 * nextInt call. `next` holds last, the value where the walk stops. `more` records whether a value
 * is still left.
 */
package range

import iterators.RangesIterator
import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : RangesIterator() {
    private var more: Boolean
    private val next: Int = last
    private var current: Int
    init
    {
        var hasElements: Boolean
        // An ascending step has no values when first > last, and a descending step has none when
        // first < last. For example, first 1, last 0 and step 1 give an empty walk, and current is
        // then set to last.
        if (step > 0) {
            hasElements = if (first > last) false else true
        } else {
            hasElements = if (first < last) false else true
        }
        this.more = hasElements
        this.current = if (!hasElements) last else first
    }
    override fun nextInt(): Int {
        val value = current
        // last is returned once, then more is cleared, and any further call throws. For example,
        // 1, 3 and step 1 yield 1, 2, 3. Reaching last needs it to lie a whole number of steps
        // from first.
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
