package util.base

import java.io.Serializable

/**
 * Represents a triad of values
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * @param A type of the first value.
 * @param B type of the second value.
 * @param C type of the third value.
 * @property first First value.
 * @property second Second value.
 * @property third Third value.
 */
data class Triple<out A, out B, out C>(
    val first : A,
    val second : B,
    val third : C
) : Serializable {

    /**
     * Prints as (1, 2, 3) rather than the data-class form Triple(first=1, ...).
     */
    override fun toString() : String = "($first, $second, $third)"
}
