/*
 * Builds a sleep summary from a CA217Result. The average time is copied as is. Each record is
 * wrapped in a SleepRecordModel only when it is non-null and DateUtil.parseDate returns a non-null
 * value for its recordingDate. Records keep their response order, and a null record list leaves
 * sleepRecordList empty.
 */
package app.model2

import app.analytics.DateUtil
import jp.co.lorlenix.kenkoappli.data.entity.response.CA217Result

class SleepModel(
    val sleepAverageTime: Int? = null,
    val sleepRecordList: MutableList<SleepRecordModel> = ArrayList()) {
    constructor(result: CA217Result) : this(
        sleepAverageTime = result.sleepAverageTime) {
        //睡眠記録を設定
        result.sleepRecordList?.forEach {
            // Records for which DateUtil.parseDate returns null are dropped here, so this
            // constructor builds SleepRecordModel only from records whose date parses.
            if (it != null && DateUtil.parseDate(it.recordingDate) != null) {
                sleepRecordList.add(SleepRecordModel(it))
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepModel) return false

        if (sleepAverageTime != other.sleepAverageTime) return false
        // List equality relies on SleepRecordModel's own equals for each element.
        if (sleepRecordList != other.sleepRecordList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sleepAverageTime?.hashCode() ?: 0
        result = 31 * result + sleepRecordList.hashCode()
        return result
    }

    override fun toString(): String {
        return "SleepModel(sleepAverageTime=$sleepAverageTime, sleepRecordList=$sleepRecordList)"
    }

}
