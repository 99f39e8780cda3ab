/*
 * Holds one stretch video exercise record, with its date, exercise time and calories used, built
 * from a CA212Result with the date parsed into a Calendar.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA212Result

/**
 * All properties are private, so outside code reaches them only through toString, equals, hashCode
 * and copy.
 */
data class StretchVideoRecordModel(
    private val recordingDate: Calendar?,
    private val exerciseTime: Int?,
    private val usedCalorie: Int?
) {
    // ストレッチ動画記録情報を元に生成
    constructor(ca212Result: CA212Result) : this(
        recordingDate = DateUtil.parseCalendar(ca212Result.recordingDate),
        exerciseTime = ca212Result.exerciseTime,
        usedCalorie = ca212Result.usedCalorie
    )
}
