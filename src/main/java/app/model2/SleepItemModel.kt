/*
 * Holds one sleep record, its start and end times, its length and its source, built from a CA217
 * response item.
 */
package app.model2

import app.analytics.DateUtil
import app.health.SleepSource
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA217ResultSleepItem

data class SleepItemModel(
    val sleepRecordStartDateTime: Date?,
    val sleepRecordEndDateTime: Date?,
    val sleepTime: Int,
    val trackingDeviceId: SleepSource?
) {
    /**
     * A missing sleepTime becomes 0, since the property is a non-null Int.
     */
    constructor(result: CA217ResultSleepItem) : this(
        DateUtil.parseDate(result.sleepRecordStartDateTime),
        DateUtil.parseDate(result.sleepRecordEndDateTime),
        result.sleepTime ?: 0,
        SleepSource.fromCode(result.trackingDeviceId)
    )
}
