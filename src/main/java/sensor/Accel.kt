package sensor

import java.util.Date

/**
 * For x=1, y=2, z=2, squaredMagnitude is 9, not 3.
 */
data class Accel(
    override val timestamp: Date,
    val x: Float,
    val y: Float,
    val z: Float
) : Sample {
    // squared length of (x, y, z), no square root taken
    val squaredMagnitude get() = x * x + y * y + z * z
}
