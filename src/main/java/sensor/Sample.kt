/*
 * Sealed root of all sensor samples; each one carries a timestamp.
 */
package sensor

import java.util.Date

sealed interface Sample {
    val timestamp: Date
}
