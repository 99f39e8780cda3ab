/*
 * Immutable body-movement sample; isFromDevice separates device readings from other ones.
 */
package app.model

import java.util.Date

data class BodyMovementRecord(
    val uid: String,
    val date: Date,
    val value: Float,
    val isFromDevice: Boolean,
    val sleepId: String
)
