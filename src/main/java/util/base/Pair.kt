package util.base

import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 */
data class Pair<out A, out B>(
    val first : A,
    val second : B
) : Serializable {

    /**
     * Prints as (1, a) rather than the data-class form Pair(first=1, second=a).
     */
    override fun toString() : String = "($first, $second)"
}
