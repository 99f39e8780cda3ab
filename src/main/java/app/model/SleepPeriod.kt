/*
 * Immutable time span, from fromDate to toDate, that sleepId names.
 */
package app.model

import java.util.Date

data class SleepPeriod(
    val sleepId: String,
    val fromDate: Date,
    val toDate: Date
)
