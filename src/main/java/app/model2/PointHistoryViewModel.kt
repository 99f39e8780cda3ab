/*
 * Turns a CA174Result point response into monthly views: points earned per type, points used, and
 * the month's maximum earnable points. Construction copies the raw history rows and max-point rows
 * into private lists and records the earliest and latest target months. loadMonth(yyyymm) then
 * resets and recomputes earnedTotal, pointSummaries, maxPointsForMonth and usedPointHistories from
 * those lists, so these stay zero, empty or null until it runs. buildUsedPointHistories rebuilds
 * only the used list. isMonthBefore compares a month with the point grant date parsed at
 * construction.
 */
package app.model2

import app.analytics.DateUtil
import app.health.PointType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result
import java.util.Calendar
import java.util.EnumMap

class PointHistoryViewModel {

    /**
     * Flat copy of one history row; loadMonth and buildUsedPointHistories pick rows by their
     * eventType code.
     */
    data class PointHistory(
        var occuredDate: String?,
        var eventType: String?,
        var functionId: String?,
        var eventName: String?,
        var earnedPoints: Int,
        var usedExpirePoints: Int,
        var eventDetail: String?
    ) {
        constructor(dt: CA174Result.PointUsedHistory) : this(
            dt.occuredDate, dt.eventType, dt.functionId, dt.eventName, dt.earnedPoints, dt.usedExpirePoints, dt.eventDetail
        )
    }

    /**
     * Because this is an inner class, each instance needs an enclosing PointHistoryViewModel. The
     * response's myMedicalCheckAdvicePoints is stored as medicalCheckAdvicePoints.
     */
    inner class MaxPointsToEarn(
        var targetYearMonth: String?,
        var totalDailyAndWeeklyPoints: Int,
        var medicalCheckAdvicePoints: Int,
        var diseaseRiskCheckPoints: Int
    ) {
        constructor(dt: CA174Result.MaxPointsToEarn) : this(
            dt.targetYearMonth, dt.totalDailyAndWeeklyPoints, dt.myMedicalCheckAdvicePoints, dt.diseaseRiskCheckPoints
        )
    }

    inner class UsedPointHistory(
        var occuredDate: String? = null,
        var eventDetail: String? = null,
        var usedPoints: Int = 0,
        var eventName: String? = null
    )

    /**
     * Parsed from pointGrantDate; when it is null, isMonthBefore returns false.
     */
    private val currentCalendar: Calendar?
    private var pointHistory: MutableList<PointHistory>
    private val maxPointHistory: MutableList<MaxPointsToEarn>
    var usedPointHistories: List<UsedPointHistory>? = null
        private set
    /**
     * Returns a new list on each read, in PointType declaration order because EnumMap iterates by
     * ordinal. Changing the list does not change the model, but the PointSummary objects inside it
     * are shared.
     */
    val pointSummaries: MutableList<PointSummary>
        get() = ArrayList<PointSummary>(summaryByType.values)
    var earnedTotal = 0
        private set
    var maxPointsForMonth = 0
        private set
    private var maxPointsTotal = 0
    private val summaryByType: EnumMap<PointType, PointSummary> = EnumMap<PointType, PointSummary>(
        PointType::class.java
    )
    /**
     * Holds a targetYearMonth value with "-01" appended. It stays null when no max-point rows were
     * given.
     */
    var latestYearMonth: String? = null
        private set
    var earliestYearMonth: String? = null
        private set

    /**
     * Each listed PointType gets its own drawable, the four dependent types share a blank image,
     * and any other type falls back to a default icon.
     */
    private fun getIconResource(type: PointType): Int =
        when (type) {
            PointType.FIRST_POINT -> R.drawable.steps_one
            PointType.DEVICE_POINT -> R.drawable.device
            PointType.WALK_POINT -> R.drawable.walk
            PointType.WEIGHT_POINT -> R.drawable.weight
            PointType.BMI_APPROPRIATE_POINT -> R.drawable.bmi
            PointType.ADVICE_POINT -> R.drawable.advice
            PointType.CAL_POINT -> R.drawable.cal
            PointType.STRETCH_POINT -> R.drawable.stretch
            PointType.LIFESTYLE_HABIT_POINT -> R.drawable.lifestyle_habits
            PointType.HEALTH_CHECK_DEPENDENT_POINT,
            PointType.HEALTH_GUIDANCE_DEPENDENT_POINT,
            PointType.LIFESTYLE_HABIT_DEPENDENT_POINT,
            PointType.PREVENTION_AGGRAVATION_DEPENDENT_POINT -> R.drawable.blank
            PointType.HEALTH_CHECK_POINT -> R.drawable.check
            PointType.RISK_POINT -> R.drawable.risk
            PointType.PREVENTION_AGGRAVATION_POINT -> R.drawable.health_record
            PointType.HEALTH_GUIDANCE_POINT -> R.drawable.healthgrow
            PointType.LOGIN_POINT -> R.drawable.login
            PointType.CHECK_IN -> R.drawable.checkin
            else -> R.drawable.health8020_ic666
        }

    fun isMonthBefore(yyyymm: String): Boolean {
        currentCalendar?.let {
            var iyear: Int = yyyymm.substring(0, 4).toInt()
            // The year comes from the first four characters and the month from index 5 up to, but
            // not including, the last character. A month above 12 rolls over to January of the
            // next year.
            var imonth: Int = yyyymm.substring(5, yyyymm.length - 1).toInt()
            if (12 < imonth) {
                iyear++
                imonth = 1
            }
            // Both sides are moved to the first day of their month, so the result is true when the
            // given month is earlier than, or the same as, the grant date's month.
            return DateUtil.getFirstDayOfMonth(DateUtil.createCalendar(iyear, imonth, 1)).time.compareTo(DateUtil.getFirstDayOfMonth(it).time) <= 0
        } ?: return false
    }

    /**
     * Keeps the passed lists themselves rather than copies, so later changes made by the caller
     * are seen by loadMonth.
     */
    constructor(
        time: Calendar?,
        mPointHistory: MutableList<PointHistory>,
        mMaxPointHistory: MutableList<MaxPointsToEarn>
    ) {
        currentCalendar = time
        this.pointHistory = mPointHistory
        this.maxPointHistory = mMaxPointHistory
    }

    /**
     * Passes empty lists to the primary constructor and fills them afterwards. A null
     * pointHistorys or maxPointsToEarns leaves the matching list empty.
     */
    constructor(result: CA174Result) : this(
        DateUtil.parseCalendar(result.pointGrantDate), ArrayList(), ArrayList()
    ) {
        // 履歴情報
        val pointHistorys = result.pointHistorys
        if (pointHistorys != null) {
            for (dt in pointHistorys) {
                pointHistory.add(PointHistory(dt))
            }
        }

        // 最大獲得ポイント
        val maxPointsToEarns = result.maxPointsToEarns
        if (maxPointsToEarns != null) {
            for (mx in maxPointsToEarns) {
                maxPointHistory.add(MaxPointsToEarn(mx))
                val targetYearMonth = mx.targetYearMonth + "-01"
                // These sentinel strings exist so the first row's value wins the string
                // comparisons below. Later rows replace the stored value only when they sort after
                // it (latest) or before it (earliest).
                if (latestYearMonth == null) {
                    latestYearMonth = "0000-00-00"
                }
                if (latestYearMonth!!.compareTo(targetYearMonth) < 0) {
                    latestYearMonth = targetYearMonth
                }
                if (earliestYearMonth == null) {
                    earliestYearMonth = "9999-99-99"
                }
                if (earliestYearMonth!!.compareTo(targetYearMonth) > 0) {
                    earliestYearMonth = targetYearMonth
                }
            }
        }
    }

    fun buildUsedPointHistories() {
        // Collects every "02" row regardless of date and leaves the summaries and totals
        // untouched.
        usedPointHistories = ArrayList()
        for (dtHistory in pointHistory) {
            // 使用履歴
            if ("02" == dtHistory.eventType) {
                val usedPoints = UsedPointHistory()
                usedPoints.occuredDate = dtHistory.occuredDate
                usedPoints.eventDetail = dtHistory.eventDetail
                usedPoints.usedPoints = dtHistory.usedExpirePoints
                usedPoints.eventName = dtHistory.eventName
                (usedPointHistories as ArrayList<UsedPointHistory>).add(usedPoints)
            }
        }
    }

    /**
     * Resets every per-month output first, so calling it again for another month does not mix in
     * the earlier results.
     */
    fun loadMonth(yyyymm: String) {
        usedPointHistories = ArrayList()
        summaryByType.clear()
        earnedTotal = 0
        maxPointsForMonth = 0
        maxPointsTotal = 0
        val byTypeTmp: MutableMap<PointType, PointSummary> = EnumMap<PointType, PointSummary>(
            PointType::class.java
        )
        var iyear: Int = yyyymm.substring(0, 4).toInt()
        val imonth: Int = yyyymm.substring(5, yyyymm.length - 1).toInt()
        // targetYearMonth is built before the year is bumped. For December it keeps the given year
        // while nextTargetYearMonth moves on: year 2023, month 12 gives "2023-12" and "2024-01".
        val targetYearMonth = String.format("%04d-%02d", iyear, imonth)
        var nextMonth = imonth + 1
        if (12 < nextMonth) {
            iyear++
            nextMonth = 1
        }
        val nextTargetYearMonth = String.format("%04d-%02d", iyear, nextMonth)
        var firstPoint = 0
        for (dtHistory in pointHistory) {
            // ポイント獲得情報
            if ("01" == dtHistory.eventType) {
                // Rows without a date are skipped.
                val occuredDate = dtHistory.occuredDate ?: continue
                if (occuredDate.startsWith(nextTargetYearMonth)) {
                    // 翌月の日付のデータだけ集める
                    val type = PointType.lookup.fromCode(dtHistory.functionId) ?: continue
                    var summary = byTypeTmp[type]
                    if (summary == null) {
                        summary = PointSummary(
                            getIconResource(type),
                            dtHistory.eventName ?: continue
                        )
                        byTypeTmp[type] = summary
                    }
                    if (type == PointType.FIRST_POINT) {
                        // 初回ポイントは加算せず上書きする
                        summary.points = dtHistory.earnedPoints
                        // Only the last FIRST_POINT row seen survives, and its points are added to
                        // earnedTotal once, after the loop.
                        firstPoint = dtHistory.earnedPoints
                        continue
                    }
                    summary.points += dtHistory.earnedPoints
                    earnedTotal += dtHistory.earnedPoints
                }
            } else if ("02" == dtHistory.eventType) {
                // 使用履歴
                val usedPoints = UsedPointHistory()
                usedPoints.occuredDate = dtHistory.occuredDate
                usedPoints.eventDetail = dtHistory.eventDetail
                usedPoints.usedPoints = dtHistory.usedExpirePoints
                usedPoints.eventName = dtHistory.eventName
                (usedPointHistories as ArrayList<UsedPointHistory>).add(usedPoints)
            }
        }
        earnedTotal += firstPoint
        // 獲得ポイントがある種別だけ残す
        for ((type, summary) in byTypeTmp) {
            // Types whose total is zero or less are left out of pointSummaries.
            if (summary.points > 0) {
                summaryByType[type] = summary
            }
        }
        byTypeTmp.clear()
        for (mx in maxPointHistory) {
            // Max points are matched on the requested month itself, while earned rows come from
            // the following month. If no row matches, maxPointsForMonth stays 0.
            if (mx.targetYearMonth == targetYearMonth) {
                maxPointsForMonth = mx.totalDailyAndWeeklyPoints
                maxPointsTotal =
                    mx.medicalCheckAdvicePoints + mx.diseaseRiskCheckPoints
                break
            }
        }
    }

    /**
     * Inner class; points starts at 0 and is filled only by loadMonth.
     */
    inner class PointSummary(var iconResource: Int, var title: String) {
        var points = 0
    }
}
