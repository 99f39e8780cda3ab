/*
 * Immutable temperature sample at a time, grouped under a sleepId.
 */
package app.model

import java.util.Date

data class TempRecord(
    val uid: String,
    val date: Date,
    val value: Float,
    val sleepId: String
)
