/*
 * Builds a weekly exercise model from a CA163Result. It keeps the week totals and maps each
 * non-blank recording-date string to its RecordExerciseData.
 */
package app.model2

import app.analytics.DateUtil
import java.io.Serializable
import java.util.Calendar
import java.util.TreeMap
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result

data class RecordExerciseModel(
        val totalWeekTime: Float?
        , val totalWeekCaloriesBurned: Float?
        , val recordExerciseMap: TreeMap<String, RecordExerciseData> = TreeMap()
) : Serializable {

    /**
     * Scans the entries in key order, parses each key back to a Calendar, and returns the first
     * one on the same day, or null if none matches.
     */
    fun findRecordOn(calendar: Calendar): RecordExerciseData? {
        return if (recordExerciseMap.isEmpty()) {
            null
        } else recordExerciseMap.entries.firstOrNull { DateUtil.isSameDay(DateUtil.parseCalendar(it.key), calendar) }?.value
    }

    constructor(ca163Result: CA163Result) : this(
            totalWeekTime = ca163Result.totalWeekTime
            , totalWeekCaloriesBurned = ca163Result.totalWeekCaloriesBurned
    ) {
        ca163Result.exerciseRecordList?.forEach {
            it.recordingDate?.apply {
                if (isNotBlank()) {
                    // A repeated date string overwrites the earlier entry.
                    recordExerciseMap[this] = RecordExerciseData(it)
                }
            }
        }

    }
}
