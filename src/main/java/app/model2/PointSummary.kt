/*
 * Turns a CA232Result points history into a view of one month. The constructor copies every
 * history row into PointRecord and stores the range of shifted month starts of earned rows. load
 * must then be called with a target month before usedPoints, totalPoints, basePointEntry,
 * getPointEntries, extraEntries and hasExpiringPoints hold results, and each call clears and
 * recomputes them all. Regular earned points are matched against the month after the target and
 * lottery points against the target month itself.
 */
package app.model2

import android.content.Context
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
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CA232Result
import java.util.Calendar
import java.util.EnumMap

/**
 * baseDate is read only by isOnOrBeforeBase. mPointHistory holds every row, earned and used, and
 * load filters it again on each call.
 */
class PointSummary(private val baseDate: Calendar?, private var mPointHistory: MutableList<PointRecord>) {
    var usedPoints: List<UsedPoint>? = null
        private set
    var totalPoints: Int = 0
        private set
    var basePointEntry: PointEntry? = null
        private set
    var fromDate: String? = null
        private set
    var toDate: String? = null
        private set
    var hasExpiringPoints: Boolean = false
        private set
    /**
     * extraEntries gets one entry per weekly lottery row in the target month. pointEntries keeps
     * the summed activity entries keyed by category, and EnumMap iterates them in the enum's
     * declaration order.
     */
    val extraEntries: MutableList<PointEntry> = ArrayList()
    private val pointEntries = EnumMap<PointCategory, PointEntry>(PointCategory::class.java);

    constructor(result: CA232Result) : this(
            baseDate = DateUtil.parseCalendar(result.pointGrantDate),
            mPointHistory = ArrayList<PointRecord>()
    ) {
        val pointUsedHistory = result.pointUsedHistory
        if (pointUsedHistory != null && !pointUsedHistory.isEmpty()) {
            // Any real zero-padded date beats these sentinels in string comparison. If no earned
            // row has a date, the sentinels stay and become fromDate and toDate unchanged.
            var maxDate: String = "0000-00-00"
            var minDate: String = "9999-99-99"

            for (pt in pointUsedHistory) {
                mPointHistory.add(PointRecord(pt))
                when (pt.eventType) {
                    "01" -> {
                        // 獲得ポイントの場合は
                        // 対応するアプリ取組を取得する。
                        val cat = PointCategory.lookup.fromCode(pt.functionId)
                        // 対象ポイントの獲得日
                        val occurredDate = pt.occuredDate
                        // Earned rows without a date are still copied into the history but do not
                        // widen the range.
                        if (occurredDate != null) {
                            var date = occurredDate
                            // イベントポイント以外は、
                            // 獲得日を前月の1日に置き換える。
                            if (cat != WEEKLY_LOTTERY_POINT) {
                                // A null category also differs from WEEKLY_LOTTERY_POINT, so rows
                                // with an unknown function id are shifted too; for example
                                // 2024-03-15 becomes 2024-02-01.
                                date = toMonthStart(date)
                            }

                            if (date == null) {
                                continue
                            }

                            if (maxDate.compareTo(date) < 0) {
                                maxDate = date
                            }

                            if (minDate.compareTo(date) > 0) {
                                minDate = date
                            }
                        }
                    }
                }
            }

            // fromDate receives the latest month start and toDate the earliest. Both stay null
            // when the history is null or empty.
            this.fromDate = maxDate
            this.toDate = minDate
        }
    }

    /**
     * The when is used as a value and has no else branch, so every new PointCategory constant
     * needs a branch here.
     */
    private fun pointIconRes(cat: PointCategory): Int {
        return when(cat) {
            BASE_POINT       -> R.drawable.img_myhealth_point_general
            LOGIN_POINT      -> R.drawable.img_myhealth_point_login
            WALK_POINT       -> R.drawable.img_myhealth_point_walk
            CAL_POINT        -> R.drawable.img_myhealth_point_calorie
            WEIGHT_POINT     -> R.drawable.img_myhealth_point_weight
            STRETCH_POINT    -> R.drawable.img_myhealth_point_stretch
            RISK_POINT       -> R.drawable.img_myhealth_point_risk
            WEEKLY_LOTTERY_POINT -> R.drawable.img_myhealth_point_event
        }
    }

    /**
     * Reads the year from characters 0 to 3 and the month from 5 to 6, then steps back one month.
     * A January date such as 2024-01-10 gives mm 0, which rolls back to 2023-12-01.
     */
    private fun toMonthStart(yyyymm: String): String {
        var yy: Int = yyyymm.substring(0, 4).toInt()
        var mm: Int = yyyymm.substring(5, 7).toInt() - 1

        if (mm <= 0) {
            yy--
            mm = 12
        }

        return String.format("%04d-%02d-01", yy, mm)
    }

    fun getPointEntries(): List<PointEntry> {
        // Returns a new list, so adding or removing items leaves the map alone. The entries
        // themselves are shared.
        return ArrayList(this.pointEntries.values)
    }

    /**
     * 対象月が基準日の月以前かを判断する
     * 基準日が未設定の場合はfalseを返却する
     *
     * @param yyyymm 判定する月
     * @return 対象月が基準月以前の場合はtrue それ以外はfalse
     */
    fun isOnOrBeforeBase(yyyymm: String): Boolean {
        if (this.baseDate == null) {
            return false
        }

        var yy = yyyymm.substring(0, 4).toInt()
        // The month runs from index 5 up to, but not including, the last character. A month above
        // 12 rolls into January of the next year before the first days of both months are
        // compared.
        var mm = yyyymm.substring(5, yyyymm.length - 1).toInt()

        if (12 < mm) {
            yy++
            mm = 1
        }

        val basemm = DateUtil.getFirstDayOfMonth(DateUtil.createCalendar(yy, mm, 1))
        val basedt = DateUtil.getFirstDayOfMonth(this.baseDate)
        // True when the target month's first day is at or before the first day of baseDate's
        // month.
        return basemm.time.compareTo(basedt.time) <= 0
    }

    /**
     * Every output is cleared first, so repeated calls for different months do not add up.
     */
    fun load(yyyymm: String, context: Context) {
        // ポイント使用履歴を想定してデータを初期化する。

        // 使用ポイント一覧
        this.usedPoints = ArrayList<UsedPoint>()

        // 基本ポイント
        this.basePointEntry = null

        // アプリ取り組みのポイントエントリ
        this.pointEntries.clear()

        // イベントのポイントエントリ
        this.extraEntries.clear()

        // 合計ポイント
        this.totalPoints = 0

        // 無効化予定ポイントが存在するか
        this.hasExpiringPoints = false

        // アクティビティポイントマップ
        val activityPointMap = EnumMap<PointCategory, PointEntry?>(PointCategory::class.java)
        // 対象年月
        var yy: Int = yyyymm.substring(0, 4).toInt()
        // Parsed the same way as in isOnOrBeforeBase. ym is the target month and nextYM the month
        // after; a December 2024 target gives ym 2024-12 and nextYM 2025-01.
        var mm: Int = yyyymm.substring(5, yyyymm.length - 1).toInt()
        val ym = String.format("%04d-%02d", yy, mm)

        mm++
        if (12 < mm) {
            yy++
            mm = 1
        }

        val nextYM = String.format("%04d-%02d", yy, mm)

        // 対象月のポイント使用履歴内容を取得する
        for (pt in this.mPointHistory) {
            // Earned rows (01) count only when dated in nextYM, matching the constructor, which
            // moves those dates back one month. Used rows (02) go into usedPoints whatever their
            // date.
            when (pt.eventType) {
                "01" -> {
                    // 獲得ポイント
                    if (pt.occurredDate?.startsWith(nextYM) != true) {
                        // 獲得日が対象月の翌月ではない場合は
                        // 対象外
                        continue
                    }

                    // Rows with a missing or unknown function id are skipped.
                    val functionId = pt.functionId ?: continue
                    val cat = PointCategory.lookup.fromCode(functionId) ?: continue

                    // Base points collect in a single entry, created on first use with a fixed
                    // string resource title. Weekly lottery rows match neither branch here and are
                    // counted later against ym.
                    if (cat == BASE_POINT) {
                        // 基本ポイントの場合
                        var pointEntry = this.basePointEntry
                        if (pointEntry == null) {
                            pointEntry = PointEntry(pointIconRes(cat), context.resources.getString(R.string.clb_mainnosshytxt_003))
                            this.basePointEntry = pointEntry
                        }
                        pointEntry.points += pt.earnedPoints
                        this.totalPoints += pt.earnedPoints
                    } else if (cat.isActivityPoint()) {
                        // アクティビティポイント
                        // 取り組み毎にポイントを集計
                        var pointEntry = activityPointMap[cat]
                        if (pointEntry == null) {
                            // The entry takes its title from the row's eventName. When that is
                            // null, nothing is stored and the row's points are dropped, and a
                            // later row of the same category may create the entry.
                            pointEntry = pt.eventName?.let { PointEntry(pointIconRes(cat), it) }
                            activityPointMap[cat] = pointEntry
                        }
                        if (pointEntry != null) {
                            pointEntry.points += pt.earnedPoints
                            this.totalPoints += pt.earnedPoints
                        }
                    }
                }
                "02" -> {
                    // 使用ポイントの場合は
                    // ポイント使用履歴に対象ポイントを追加する。
                    val usedPoint = UsedPoint()
                    // Each used row becomes a UsedPoint appended to usedPoints, which load created
                    // as an ArrayList at its start.
                    usedPoint.occurredDate = pt.occurredDate
                    usedPoint.eventDetail = pt.eventDetail
                    usedPoint.usedExpirePoints = pt.usedExpirePoints
                    usedPoint.eventName = pt.eventName
                    (this.usedPoints as ArrayList<UsedPoint>).add(usedPoint)
                }
            }
        }

        // Keeps earned rows in the shown period: weekly lottery rows dated in ym and every other
        // known category dated in nextYM.
        val aryPt = mPointHistory.filter { it.eventType == "01" }.filter fltpts@ {
            val cat: PointCategory =
                    PointCategory.lookup.fromCode(it.functionId) ?: return@fltpts false
            val date: String = it.occurredDate ?: return@fltpts false

            if (cat == PointCategory.WEEKLY_LOTTERY_POINT) {
                return@fltpts date.startsWith(ym)
            }

            return@fltpts date.startsWith(nextYM)
        }

        // A row counts as expiring when fewer points were earned than granted, for example 80
        // earned out of 100 granted.
        this.hasExpiringPoints = aryPt.any { it.earnedPoints < it.grantPoints }

        for ((pc, pe) in activityPointMap) {
            // Only activities with a positive sum are published, so a category whose rows all had
            // zero points does not appear.
            if (pe == null || pe.points <= 0) {
                continue
            }
            this.pointEntries[pc] = pe
        }

        // イベントのポイントエントリ
        this.mPointHistory
                .mapNotNull { pt -> PointCategory.lookup.fromCode(pt.functionId)?.let { it to pt } }
                .filter { (cat, pt) -> pt.eventType == "01" && ((pt.occurredDate?.startsWith(ym) ?: false) && cat == WEEKLY_LOTTERY_POINT) }
                .sortedWith(OccurredDateComparator())
                .mapNotNull { (cat, pt) ->
                    val entry = PointEntry(pointIconRes(cat), pt.eventName ?: return@mapNotNull null)
                    // Each lottery row in ym becomes its own entry, sorted by occurredDate,
                    // instead of being summed. Rows without an eventName are dropped.
                    entry.points = pt.earnedPoints
                    entry
                }
                .also {
                    // Lottery points are added on top of the base and activity sums, so
                    // totalPoints covers all three.
                    this.totalPoints += it.fold(0) { acc, pt ->
                        acc + pt.points
                    }
                }
                .also {
                    this.extraEntries.addAll(it)
                }

        activityPointMap.clear()
    }

    /**
     * Being inner, each entry keeps a reference to its PointSummary. points starts at 0 and load
     * adds to it.
     */
    inner class PointEntry(val iconRes: Int, val title: String) {
        var points: Int = 0
    }

    /**
     * A display copy of one used row. Like PointEntry it is inner, so it can only be built through
     * a PointSummary instance.
     */
    inner class UsedPoint(
            var occurredDate: String? = null,// 発生日
            var eventDetail: String? = null,// eventDetail
            var usedExpirePoints: Int = 0,// 使用・無効化ポイント
            var eventName: String? = null// イベント名称
    )

    class PointRecord(
            val occurredDate: String?,		//発生日時
            val eventType: String?,		//イベント種類01：獲得アプリ取組，02：使用
            val functionId: String?,		//機能ID
            val eventName: String?,		//イベント名称
            val earnedPoints: Int,		//獲得ポイント
            val grantPoints: Int,		    //付与ポイント
            val usedExpirePoints: Int,		//使用ポイント
            val eventDetail: String?		//イベント詳細
    ) {
        constructor(dt: CA232Result.QOLismPointUsedHistory) : this(
                dt.occuredDate,
                dt.eventType,
                dt.functionId,
                dt.eventName,
                dt.earnedPoints,
                dt.grantPoints,
                dt.usedExpirePoints,
                dt.eventDetail
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointRecord) return false

            if (occurredDate != other.occurredDate) return false
            if (eventType != other.eventType) return false
            if (functionId != other.functionId) return false
            if (eventName != other.eventName) return false
            if (earnedPoints != other.earnedPoints) return false
            if (grantPoints != other.grantPoints) return false
            if (usedExpirePoints != other.usedExpirePoints) return false
            if (eventDetail != other.eventDetail) return false

            return true
        }

        /**
         * Folds every field in declaration order with the multiplier 31, counting null strings as
         * 0, which is consistent with equals.
         */
        override fun hashCode(): Int {
            var result = occurredDate?.hashCode() ?: 0
            result = 31 * result + (eventType?.hashCode() ?: 0)
            result = 31 * result + (functionId?.hashCode() ?: 0)
            result = 31 * result + (eventName?.hashCode() ?: 0)
            result = 31 * result + earnedPoints
            result = 31 * result + grantPoints
            result = 31 * result + usedExpirePoints
            result = 31 * result + (eventDetail?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PointHistory(" +
                    "occuredDate=$occurredDate, " +
                    "eventType=$eventType, " +
                    "functionId=$functionId, " +
                    "eventName=$eventName, " +
                    "earnedPoints=$earnedPoints, " +
                    "grantPoints=$grantPoints, " +
                    "usedExpirePoints=$usedExpirePoints, " +
                    "eventDetail=$eventDetail" +
                    ")"
        }
    }
}
