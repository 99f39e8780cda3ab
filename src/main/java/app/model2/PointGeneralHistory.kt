/*
 * Builds a point-history view from a CA234Result. The constructor copies every history row and
 * records the newest and oldest earning dates. load(yyyymm, context) then rebuilds, for one chosen
 * month, the base-point entry, per-category activity entries, weekly lottery entries, the
 * used-point list and totalPoints. Every call to load first resets those results, so they reflect
 * only the last month loaded. isGrantedByMonth separately compares a month against the grant date.
 */
package app.model2

import android.content.Context
import androidx.annotation.DrawableRes
import app.analytics.DateUtil
import app.health.PointCategory
import app.health.PointCategory.BASE_POINT
import app.health.PointCategory.CAL_POINT
import app.health.PointCategory.LOGIN_POINT
import app.health.PointCategory.RISK_POINT
import app.health.PointCategory.STRETCH_POINT
import app.health.PointCategory.WALK_POINT
import app.health.PointCategory.WEEKLY_LOTTERY_POINT
import app.health.PointCategory.WEIGHT_POINT
import java.util.Calendar
import java.util.EnumMap
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CA234Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA234Result.QOLismPointUsedHistory

/**
 * 通常ポイント履歴（健歩ポイント（月次））
 */
data class PointGeneralHistory(private val pointGrantDate: Calendar?,
                               private val pointUsedHistory: MutableList<PointUsedHistory>) {

    constructor(result: CA234Result): this(
            DateUtil.parseCalendar(result.pointGrantDate),
            ArrayList()) {

        val histories = result.pointUsedHistory
        // With a null or empty list, latestDate and earliestDate stay null.
        if (histories.isNullOrEmpty()) {
            return
        }
        // Any zero-padded "yyyy-mm-dd" string sorts after the first sentinel and before the
        // second, so the first dated row replaces both.
        var latestDate = "0000-00-00"
        var earliestDate = "9999-99-99"
        for (dt: QOLismPointUsedHistory in histories) {
            // Every row is kept for load, including rows skipped below for the date range.
            pointUsedHistory.add(PointUsedHistory(dt))
            // Only "01" rows, which load treats as earnings, count toward the date range.
            if ("01" != dt.eventType) {
                continue
            }
            val type: PointCategory? = PointCategory.lookup.fromCode(dt.functionId)
            var occurred: String? = dt.occuredDate
            if (occurred == null) {
                continue
            }
            if (type != WEEKLY_LOTTERY_POINT) {
                // Non-lottery dates become the first of the previous month. A March date becomes
                // the 1st of February, and a January date becomes the 1st of December of the year
                // before.
                occurred = toFirstOfMonth(occurred)
            }
            // Plain string comparison is enough because the dates are fixed-width and zero-padded.
            if (latestDate.compareTo(occurred) < 0) {
                latestDate = occurred
            }
            if (earliestDate.compareTo(occurred) > 0) {
                earliestDate = occurred
            }
        }
        // If the list is non-empty but no "01" row has a date, the sentinel strings are stored as
        // they are.
        this.latestDate = latestDate
        this.earliestDate = earliestDate
    }

    /** ポイント獲得明細(活動ポイント) */
    private val entriesByType = EnumMap<PointCategory, PointEntry>(PointCategory::class.java)

    /** ポイント獲得明細(活動ポイント以外) */
    var basePointEntry: PointEntry? = null
        private set
    /**
     * Returns a new list in the map's key order, so callers cannot change the stored entries.
     */
    val entries: List<PointEntry>
        get() {
            return ArrayList<PointEntry>(entriesByType.values)
        }

    /** ポイント獲得明細(毎週宝くじポイント) */
    val weeklyLotteryEntries: MutableList<PointEntry> = ArrayList()

    /**
     * Sum of base, activity and weekly lottery points added during the last load.
     */
    var totalPoints = 0
        private set
    /** 健歩ポイント利用履歴 */
    var usedPointHistories: MutableList<UsedPointHistory>? = null
        private set
    /** ポイント取得済み */
    var loaded = false
        private set

    /** 獲得日の最新（毎週宝くじ以外は前月の月初に換算） */
    var latestDate: String? = null
        private set
    /** 獲得日の最古（毎週宝くじ以外は前月の月初に換算） */
    var earliestDate: String? = null
        private set

    /**
     * The when covers every PointCategory as an expression, so a new category will not compile
     * until it gets an icon here.
     */
    private fun getIconResId(type: PointCategory): Int {
        return when(type) {
            BASE_POINT -> R.drawable.ic_icon_10_point_05
            LOGIN_POINT -> R.drawable.ic_icon_10_point_09
            WALK_POINT -> R.drawable.ic_icon_10_point_10
            CAL_POINT -> R.drawable.ic_icon_10_point_01
            WEIGHT_POINT -> R.drawable.ic_icon_10_point_11
            STRETCH_POINT -> R.drawable.ic_icon_10_point_07
            RISK_POINT -> R.drawable.ic_icon_10_point_06
            WEEKLY_LOTTERY_POINT -> R.drawable.ic_icon_10_point_00
        }
    }

    /**
     * Reads the year from characters 0–3 and the month from 5–6. Month 01 becomes 0, which rolls
     * back to month 12 of the previous year.
     */
    private fun toFirstOfMonth(date: String): String {
        var year = date.substring(0, 4).toInt()
        var mon = date.substring(5, 7).toInt() - 1
        if (mon <= 0) {
            --year; mon = 12
        }
        return String.format("%04d-%02d-01", year, mon)
    }

    /**
     * 指定月が配信日の月以前か判定
     * @param yyyymm 指定月
     */
    fun isGrantedByMonth(yyyymm: String): Boolean {
        if (null == pointGrantDate) {
            return false
        }
        var year = yyyymm.substring(0, 4).toInt()
        // The month is read from index 5 up to, but not including, the last character, so the
        // argument needs one trailing character after the month digits.
        var mon = yyyymm.substring(5, yyyymm.length - 1).toInt()
        if (12 < mon) {
            year += 1; mon = 1
        }
        val dt = DateUtil.getFirstDayOfMonth(DateUtil.createCalendar(year, mon, 1))
        // True when the first day of the given month is on or before the first day of the grant
        // month. A null grant date returns false above.
        return (dt.time.compareTo(DateUtil.getFirstDayOfMonth(pointGrantDate).time) <= 0)
    }

    /**
     * ポイント獲得明細と利用履歴を取得
     * @param yyyymm 指定月
     * @param context 基本ポイントのラベル取得用
     */
    fun load(yyyymm: String, context: Context) {
        // Resets every result so that a second call does not add to the previous month's totals.
        usedPointHistories = ArrayList()
        basePointEntry = null
        entriesByType.clear()
        weeklyLotteryEntries.clear()
        totalPoints = 0
        loaded = false

        val map = EnumMap<PointCategory, PointEntry>(PointCategory::class.java)

        var year = yyyymm.substring(0, 4).toInt()
        val month = yyyymm.substring(5, yyyymm.length - 1).toInt()
        val curYearMon = "%04d-%02d".format(year, month)
        // Earnings for a month are matched by dates in the following month, which mirrors the
        // constructor's shift to the previous month. Month 12 gives January of the next year.
        var nextMonth = month +1
        if (12 < nextMonth) {
            year += 1
            nextMonth = 1
        }
        val mon = String.format("%04d-%02d", year, nextMonth)

        // ポイント別に明細を集計して、ポイント獲得があった種別を調べる
        for (dt: PointUsedHistory in pointUsedHistory) {
            if ("01" == dt.eventType) {
                val ts = dt.occuredDate
                // Matching is a prefix test on "yyyy-mm", so rows with null or empty dates are
                // skipped.
                if (ts.isNullOrEmpty() || !ts.startsWith(mon)) {
                    continue
                }
                val functionId = dt.functionId
                if (functionId == null) {
                    continue
                }
                val type = PointCategory.lookup.fromCode(functionId)
                if (null == type) {
                    continue
                }
                // All base-point rows of the month are summed into one entry, created on first use
                // with its label from resources.
                if (type == BASE_POINT)  {
                    if (null == basePointEntry) {
                        val iconResId = getIconResId(type)
                        basePointEntry = PointEntry(iconResId, context.resources.getString(R.string.mye_point_base_point_label))
                    }
                    basePointEntry?.apply {
                        points += dt.earnedPoints
                        totalPoints += dt.earnedPoints
                    }
                } else if (type.isActivityPoint()) {
                    // 活動ポイントは種別ごとにポイントを集計
                    var entry = map[type]
                    if (null == entry) {
                        val eventName = dt.eventName
                        if (null != eventName) {
                            entry = PointEntry(getIconResId(type), eventName)
                        }
                        entry?.let {
                            map[type] = it
                        }
                    }
                    entry?.apply {
                        points += dt.earnedPoints
                        totalPoints += dt.earnedPoints
                    }
                }
            } else if ("02" == dt.eventType) {
                val usedPointHistory = UsedPointHistory()
                usedPointHistory.occurredDate = dt.occuredDate
                usedPointHistory.eventDetail = dt.eventDetail
                usedPointHistory.usedPoints = dt.usedPoints
                usedPointHistory.eventName = dt.eventName
                // The list was set at the start of load, so it is non-null here.
                usedPointHistories!!.add(usedPointHistory)
            }
        }

        // 獲得ポイントのある種別のみ残す
        for (pH in map) {
            // Categories whose sum is zero or less are dropped, but their points were already
            // added to totalPoints.
            pH.value.run {
                if (0 < points) {
                    entriesByType[pH.key] = this
                }
            }
        }
        // Pairs each row with its category and drops rows whose code maps to none.
        val activityList = pointUsedHistory.mapNotNull {
            val type = PointCategory.lookup.fromCode(it.functionId)
            if (null == type) null else type to it
        }

        // 毎週宝くじを指定月で集計
        val weeklyList: List<Pair<PointCategory, PointUsedHistory>> =
                activityList.filter {
                    val (t, dt) = it
                    if ("01" != dt.eventType) {
                        return@filter false
                    }
                    val date = dt.occuredDate
                    // Weekly lottery rows are matched by the selected month itself, since the
                    // constructor does not shift their dates either.
                    return@filter if (date.isNullOrEmpty() || !date.startsWith(curYearMon)) {
                        false
                    } else (t == WEEKLY_LOTTERY_POINT)
                }
        // イベント発生日昇順に整列
        val pairList: List<Pair<PointCategory, PointUsedHistory>> = weeklyList.sortedBy { it.second.occuredDate }
        // Each lottery row becomes its own entry and is not summed. Rows without an eventName are
        // dropped, and their points are not counted.
        val entries =  pairList.mapNotNull {
            val (t, p) = it
            val eventName = p.eventName
            val pE: PointEntry? = if (null == eventName) null else PointEntry(getIconResId(t), eventName).apply {
                points = p.earnedPoints
                totalPoints += p.earnedPoints
            }
            pE
        }
        weeklyLotteryEntries.addAll(entries)
        // The surviving entries were already copied into entriesByType, so clearing the local map
        // loses nothing.
        map.clear()
    }

    override fun toString(): String {
        return "QOLismPointGeneralHistoryModel(pointGrantDate=$pointGrantDate, pointUsedHistory=$pointUsedHistory)"
    }

    inner class UsedPointHistory(var occurredDate: String? = null,
                                 var eventDetail: String? = null,
                                 var usedPoints: Int = 0,
                                 var eventName: String? = null)

    /**
     * points starts at zero and is increased as rows of the month are added.
     */
    inner class PointEntry(@DrawableRes var iconResId: Int, var title: String) {
        var points = 0
    }

    data class PointUsedHistory(var occuredDate: String?,
                                var eventType: String?,
                                var functionId: String?,
                                var eventName: String?,
                                var earnedPoints: Int,
                                var usedPoints: Int,
                                var eventDetail: String?) {
        /**
         * Copies one response row field for field.
         */
        constructor(dt: QOLismPointUsedHistory)
                : this(dt.occuredDate, dt.eventType, dt.functionId,
                dt.eventName, dt.earnedPoints, dt.usedPoints, dt.eventDetail)
    }

}
