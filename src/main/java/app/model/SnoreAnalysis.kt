/*
 * Immutable snore result for one time: count, power, volume, type and audio file path.
 */
package app.model

import java.util.Date

data class SnoreAnalysis(
    val userId: String,
    val date: Date,
    val snoreCount: Int,
    val snorePower: Float,
    val volumePower: Float,
    val type: String,
    val filePath: String,
    val sleepId: String
)
