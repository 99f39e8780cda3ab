package range

import iterators.LongIterator
import progression.getProgressionLastElement

/**
 * A progression of values of type `Long`.
 */
public open class LongProgression
    /**
     * Creates LongProgression within the specified bounds of a closed range.
     *
     * The progression starts with the [first] value and goes toward the [last] value
     * with a positive or negative difference specified by the [step].
     *
     * @param start        the start of the range.
     * @param endInclusive the end of the range.
     * @param step         the step of the range.
     */
    (start: Long, endInclusive: Long, private val step: Long): Iterable<Long> {
    // This init block is declared before first and last, so a bad step throws before
    // getProgressionLastElement runs.
    init {
        if (step == 0L) {
            throw IllegalArgumentException("Step must be non-zero.")
        }
        // Long.MIN_VALUE is rejected because its negation overflows back to itself.
        if (step == Long.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
        }
    }

    /** The first element in the progression. */
    public val first: Long = start

    /** The last element in the progression. */
    public val last: Long = getProgressionLastElement(start, endInclusive, step)

    // Each call makes a fresh iterator, so the progression can be iterated more than once.
    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    companion object

}
