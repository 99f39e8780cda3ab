/*
 * Timestamped body-movement reading carrying one float value, as a Sample.
 */
package sensor

import java.util.Date

data class BodyMovement(override val timestamp: Date, val value: Float) : Sample
