/*
 * Timestamped sample recording which PostureType the body was in.
 */
package sensor

import java.util.Date

data class Posture(
    override val timestamp: Date,
    val postureType: PostureType
) : Sample
