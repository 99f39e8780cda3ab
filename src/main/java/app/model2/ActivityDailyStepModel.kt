/*
 * Converts a CA007Result into step summary figures plus a private mutable list of DailyStepModel
 * entries. Both getDailyStepHistories and groupByDay sort that shared list in place with
 * DailyStepDateComparator, so either call reorders the stored entries. groupByDay then walks the
 * sorted list, normalises each date through DateUtil.getFirstDayOfMonth and merges neighbouring
 * entries whose normalised dates DateUtil.isSameDay treats as equal.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result

data class ActivityDailyStepModel(
    val averageStep: Int?,
    val yesterdayAvgStepOverall: Int?,
    val trackingDeviceName: String?,
    private val dailyStepHistories: MutableList<DailyStepModel> = mutableListOf()
) {
    /**
     * Each non-null history entry becomes a DailyStepModel; a null list or null entries are
     * skipped, leaving the list empty.
     */
    constructor(result: CA007Result) : this(
        averageStep = result.averageStep,
        yesterdayAvgStepOverall = result.yesterdayAvgStepOverall,
        trackingDeviceName = result.trackingDeviceName
    ) {
        result.dailyStepHistories?.forEach { dailyStep ->
            dailyStep?.let {
                this.dailyStepHistories.add(DailyStepModel(it))
            }
        }
    }

    /**
     * Returns the backing list itself after sorting, so callers see later reorderings made by
     * groupByDay.
     */
    fun getDailyStepHistories(): List<DailyStepModel> {
        dailyStepHistories.sortWith(DailyStepDateComparator())
        return dailyStepHistories
    }

    fun groupByDay(): List<DailyStepModel> {
        val modelStepList = mutableListOf<DailyStepModel>()
        // Holds the normalised date of the previous kept entry, used to detect where a new group
        // starts.
        var currentRecordingCalendar: Calendar? = null
        var recordingCalendar: Calendar?
        dailyStepHistories.sortWith(DailyStepDateComparator())
        var tempModel: DailyStepModel? = null
        dailyStepHistories.forEach {
            recordingCalendar = it.recordingCalendar
            // Entries without a calendar sort first, so all skipped entries sit at the start.
            if (recordingCalendar == null) {
                return@forEach
            }
            // Get step
            val step: Int = it.step
            recordingCalendar = DateUtil.getFirstDayOfMonth(recordingCalendar)
            if (currentRecordingCalendar == null) {
                tempModel = DailyStepModel(recordingDate = recordingCalendar, step = step)
            } else if (!DateUtil.isSameDay(currentRecordingCalendar, recordingCalendar)) {
                // New model
                if (tempModel != null) {
                    // The finished group is flushed before the new entry starts the next one.
                    modelStepList.add(tempModel!!)
                    tempModel = DailyStepModel(recordingDate = recordingCalendar, step = step)
                }
            } else {
                // Add Step
                tempModel?.addStep(step)
            }
            currentRecordingCalendar = DateUtil.copyCalendar(recordingCalendar)
        }
        // Add last model
        if (tempModel != null) {
            modelStepList.add(tempModel!!)
        }
        return modelStepList
    }

    /**
     * Records without a recordingCalendar sort before the others.
     */
    class DailyStepDateComparator : java.util.Comparator<DailyStepModel> {
        override fun compare(a: DailyStepModel, b: DailyStepModel): Int {
            return compareValues(a.recordingCalendar, b.recordingCalendar)
        }
    }
}
