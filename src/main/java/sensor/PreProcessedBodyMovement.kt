/*
 * Timestamped preprocessed body-movement value, kept separate from raw BodyMovement samples.
 */
package sensor

import java.util.Date

data class PreProcessedBodyMovement(
    override val timestamp: Date,
    val value: Float
) : Sample
