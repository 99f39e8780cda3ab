/*
 * Immutable Z-axis acceleration sample at a time, grouped by sleepId.
 */
package app.model

import java.util.Date

data class AccelZRecord(
    val uid: String,
    val date: Date,
    val value: Float,
    val sleepId: String
)
