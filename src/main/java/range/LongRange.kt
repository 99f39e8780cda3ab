/*
 * A closed Long range with step 1. It offers inclusive membership and value equality in which all
 * empty ranges are equal.
 */
package range

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1) {
    fun isEmpty(): Boolean = this.first > this.last

    override fun equals(other: Any?): Boolean {
        return other is LongRange && (this.isEmpty() && other.isEmpty() ||
                this.first == other.first && this.last == other.last)
    }

    override fun hashCode(): Int {
        // Each 64-bit bound is folded into 32 bits by xoring its high and low halves. Empty ranges
        // hash to -1. For example, 0..1 hashes to 31*0+1 = 1.
        return if (this.isEmpty()) -1 else (31 * (this.first xor (this.first ushr 32)).toInt() + (this.last xor (this.last ushr 32)).toInt())
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        private val EMPTY: LongRange = LongRange(1, 0)
    }

    operator fun contains(value: Long): Boolean = this.first <= value && value <= this.last
}
