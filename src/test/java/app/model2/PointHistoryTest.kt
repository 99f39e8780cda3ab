/*
 * Checks PointHistoryViewModel on one CA174 result. loadMonth takes a year-month label, sums the
 * next month's earnings per point type, and reads that label's own month from the max-points list.
 * Uses are listed whatever their month, and the max-points months bound the months offered.
 */
package app.model2

import app.health.PointType
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The monthly point history built from CA174: points earned in the month after the chosen one,
 * and every use.
 */
class PointHistoryTest {

    /**
     * PointUsedHistory and MaxPointsToEarn are inner classes, so building them needs an outer
     * CA174Result instance. This empty one exists only for that.
     */
    private val outer = CA174Result()

    /**
     * Earning rows carry event type "01" and use rows carry "02".
     */
    private fun earned(date: String?, functionId: String?, name: String?, points: Int) =
        outer.PointUsedHistory(occuredDate = date, eventType = "01", functionId = functionId, eventName = name, earnedPoints = points)

    private fun used(date: String, points: Int) =
        outer.PointUsedHistory(occuredDate = date, eventType = "02", eventName = "交換", usedExpirePoints = points, eventDetail = "ギフト")

    private val result = CA174Result(
        pointGrantDate = "2024-06-01",
        pointHistorys = listOf(
            earned("2024-06-03", PointType.WALK_POINT.code, "歩数", 10),
            earned("2024-06-20", PointType.WALK_POINT.code, "歩数", 15),
            earned("2024-06-05", PointType.FIRST_POINT.code, "初回", 100),
            earned("2024-06-06", PointType.FIRST_POINT.code, "初回", 50),
            earned("2024-07-01", PointType.LOGIN_POINT.code, "ログイン", 5),
            earned("2024-06-07", "555", "不明", 30),
            earned(null, PointType.LOGIN_POINT.code, "ログイン", 5),
            used("2024-03-01", 200),
        ),
        maxPointsToEarns = listOf(
            outer.MaxPointsToEarn(targetYearMonth = "2024-05", totalDailyAndWeeklyPoints = 300, myMedicalCheckAdvicePoints = 20, diseaseRiskCheckPoints = 10),
            outer.MaxPointsToEarn(targetYearMonth = "2024-04", totalDailyAndWeeklyPoints = 280),
        ),
    )

    @Test
    fun monthSumsEarnedPointsByTypeAndKeepsTheLastFirstPoint() {
        val model = PointHistoryViewModel(result)
        // Choosing this month makes the model sum the earnings dated in the following month.
        model.loadMonth("2024年5月")

        val byTitle = model.pointSummaries.associate { it.title to it.points }
        // Walk points: 10 + 15 = 25. For first points only the later entry, 50, is kept rather
        // than 150. The row from two months on, the row with function id 555 and the undated row
        // are all left out.
        assertEquals(mapOf("歩数" to 25, "初回" to 50), byTitle)
        // 25 + 50 = 75.
        assertEquals(75, model.earnedTotal)
        // 300 is the totalDailyAndWeeklyPoints of the entry whose target month matches. The other
        // two point fields of that entry are not added.
        assertEquals(300, model.maxPointsForMonth)
        // The single use is listed even though it is dated months before the chosen month.
        assertEquals(1, model.usedPointHistories?.size)
        assertEquals(200, model.usedPointHistories?.get(0)?.usedPoints)
    }

    @Test
    fun decemberLooksAtJanuaryOfTheNextYearAndMonthsBoundTheHistory() {
        val model = PointHistoryViewModel(result)
        // For the last month of a year the next month is January of the following year. No earning
        // falls there and no max-points entry matches, so both values are 0.
        model.loadMonth("2023年12月")
        assertEquals(0, model.earnedTotal)
        assertEquals(0, model.maxPointsForMonth)
        // The latest and earliest months come from the max-points entries, with day 01 appended.
        assertEquals("2024-05-01", model.latestYearMonth)
        assertEquals("2024-04-01", model.earliestYearMonth)
    }
}
