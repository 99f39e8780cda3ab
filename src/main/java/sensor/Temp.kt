/*
 * Timestamped Sample that carries a single float value.
 */
package sensor

import java.util.Date

data class Temp(
    override val timestamp: Date,
    val value: Float
) : Sample
