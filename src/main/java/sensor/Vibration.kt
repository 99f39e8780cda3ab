/*
 * Timestamped vibration reading carrying a single float value.
 */
package sensor

import java.util.Date

data class Vibration(
    override val timestamp: Date,
    val value: Float
) : Sample
