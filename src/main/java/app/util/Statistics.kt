/*
 * Computes sample variance as mean of squares minus squared mean, scaled by n/(n-1).
 */
package app.util

import kotlin.math.pow

// General statistical functions over FloatArray types

fun FloatArray.variance() : Float {
    val squareArray = this.map { it * it }
    val avgOfSquares = squareArray.average()
    val avg = this.average()
    val divisor = this.size - 1
    // A single element gives divisor zero, so it returns 0.
    if (divisor == 0) {
        return 0.0f
    }
    // Example: [1, 3] gives (5 - 4) * 2/1 = 2.
    return ((avgOfSquares - avg.pow(2)) * (this.size.toFloat() / divisor)).toFloat()
}
