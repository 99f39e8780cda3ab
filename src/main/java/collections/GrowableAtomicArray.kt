/*
 * Holds nullable slots in an AtomicReferenceArray behind a volatile field: reads past the end
 * return null, and writes past the end copy into a larger array and swap it in. Each call reads
 * the field once through let, so it works on one array snapshot.
 */
package collections

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableAtomicArray<T : Any>(initialSize: Int) {
    @Volatile private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialSize)

    fun size(): Int {
        return array.length()
    }

    operator fun get(i: Int): T? {
        array.let {
            return if (i < it.length()) it[i] else null
        }
    }

    operator fun set(i: Int, value: T) {
        array.let {
            val length: Int = it.length()
            if (i < length) {
                it.set(i, value)
            } else {
                // Grow to fit the index, at least doubling the current length
                val grown = AtomicReferenceArray<T?>((i + 1).coerceAtLeast(length * 2))
                // Example: with length 4, set(10, v) allocates max(11, 8) = 11 slots, copies slots
                // 0 to 3 and stores v at 10.
                for (j in 0 until length) {
                    grown.set(j, it[j])
                }
                grown.set(i, value)
                this.array = grown
            }
        }
    }
}
