/*
 * A closed Int range with step 1. It gives start and end aliases, inclusive membership, and value
 * equality in which all empty ranges are equal.
 */
package range

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    val start: Int get() = this.first

    val endInclusive: Int get() = this.last

    /**
     * For example, EMPTY is 1..0, which is empty because first exceeds last.
     */
    override fun isEmpty(): Boolean = this.first > this.last

    override fun equals(other: Any?): Boolean {
        return other is IntRange && (this.isEmpty() && other.isEmpty() ||
                this.first == other.first && this.last == other.last)
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which matches equals treating all empties as equal. For
        // example, 2..5 hashes to 31*2+5 = 67.
        return if (this.isEmpty()) -1 else 31 * this.first + this.last
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }

    operator fun contains(value: Int): Boolean = this.first <= value && value <= this.last
}
