/*
 * Holds the non-null values of one exercise record update, including the calorie calculation flag.
 */
package app.model2

import app.health.ActivityKind

data class RecordExerciseUpdateModel(
    val dateText: String,
    val exercise: ActivityKind,
    val exerciseTime: Int,
    val calcCalories: Boolean,
    val calorieBurned: Float,
)
