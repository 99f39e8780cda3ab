/*
 * Holds one day's step record (goal, date and step count), built from a stored organization entity
 * or one of two response types, and lets callers add steps to it. The constructors differ in two
 * ways: how the date is converted, and CA007DailyStep supplying zero when its step is missing.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007DailyStep
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultStep

/**
 * 歩数情報に対するModelクラス
 */
data class DailyStepModel(
    var objectiveValue: Int? = null,
    var recordingDate: Calendar?,
    var step: Int
) {
    /**
     * Changes step in place, for example 1200 plus 300 gives 1500. Because step is a data-class
     * property, this also changes equals and hashCode for an instance already stored in a set or
     * map.
     */
    fun addStep(steps: Int) {
        step = step.plus(steps)
    }

    val recordingCalendar: Calendar? get() = recordingDate
    val stepCount: Int get() = step

    constructor(dailyStepEntity: OrganizationDailyStepEntity): this(
        objectiveValue = dailyStepEntity.objectiveValue,
        recordingDate = DateUtil.toCalendarOrNull(dailyStepEntity.recordingDate),
        step = dailyStepEntity.step
    )

    /**
     * A null step becomes 0 so the non-null step field can always be filled.
     */
    constructor(result: CA007DailyStep)
            : this(objectiveValue = result.objectiveValue,
            recordingDate = DateUtil.parseCalendar(result.recordingDate),
            step = result.step ?: 0)

    constructor(result: CA028ResultStep)
            : this(objectiveValue = result.objectiveValue,
            recordingDate = DateUtil.parseCalendar(result.recordingDate),
            step = result.step)
}
