/*
 * Builds one day's exercise record from a CA163ExerciseRecord. Date, objective, weight and BMI
 * come through the primary constructor. Then the init body stores each activity that is present in
 * works, keyed by ActivityKind, and finishes with a TOTAL entry that sums them. handGrip is not
 * taken from the record and keeps its default of 0.
 */
package app.model2

import app.analytics.DateUtil
import app.health.ActivityKind
import java.io.Serializable
import java.util.Calendar
import java.util.TreeMap
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163ExerciseRecord

/**
 * Because works is a TreeMap, its entries iterate in ActivityKind's natural ordering rather than
 * insertion order.
 */
data class RecordExerciseData(
        val recordingDate: Calendar? = null,
        val objectiveValue: Int = 0,
        val weight: Float = 0f,
        val bmi: Float = 0f,
        val handGrip: Float = 0f,
        val works: MutableMap<ActivityKind, RecordExercise> = TreeMap()
) : Serializable {

    /**
     * The date is converted to a Calendar only if the string is non-null and parses to a non-null
     * Date; otherwise recordingDate is null.
     */
    constructor(ca163ExerciseRecord: CA163ExerciseRecord) : this(
            recordingDate = ca163ExerciseRecord.recordingDate?.let { DateUtil.parseDate(it) }?.let { DateUtil.toCalendar(it) }
            , objectiveValue = ca163ExerciseRecord.objectiveValue
            , weight = ca163ExerciseRecord.weight
            , bmi = ca163ExerciseRecord.bmi
    ) {
        // Sums the durations of every activity except steps.
        var totalTime = 0f
        // Unlike the time total, this sum includes step calories.
        var totalCalorie = 0f
        // 歩数の時間は合計時間に含めない
        ca163ExerciseRecord.step?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.STEP] = it
                totalCalorie += it.calorie
            }
        }

        ca163ExerciseRecord.running?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.RUNNING] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }

        ca163ExerciseRecord.cycling?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.CYCLING] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }


        ca163ExerciseRecord.swimming?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.SWIMMING] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }

        ca163ExerciseRecord.workout?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.WORKOUT] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }


        ca163ExerciseRecord.yoga?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.YOGA] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }

        ca163ExerciseRecord.exercise?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.EXERCISE] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }


        ca163ExerciseRecord.other?.also {
            RecordExercise(it.time.toFloat(), it.caloriesBurned).also {
                works[ActivityKind.OTHER] = it
                totalTime += it.time
                totalCalorie += it.calorie
            }
        }


        // TOTAL is added even when no activity is present, giving 0 time and 0 calories. For
        // example, steps of 10 min and 30 kcal plus running of 20 min and 150.4 kcal give a TOTAL
        // of 20 min and 180 kcal.
        works[ActivityKind.TOTAL] = RecordExercise(totalTime, roundCalorie(totalCalorie))
    }

    /**
     * Math.round rounds half up, so 180.5 becomes 181. Only the total is rounded; the per-activity
     * calories keep their fractions.
     */
    private fun roundCalorie(value: Float): Float = Math.round(value).toFloat()
}
