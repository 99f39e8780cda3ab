/*
 * Checks ActivityDailyStepModel on CA007 histories. getDailyStepHistories sorts the records by
 * date string and turns a null step into 0. groupByDay sums the steps into one entry per month,
 * kept in date order.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007DailyStep
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/**
 * The step history of CA007, sorted and summed for the step graph.
 */
class DailyStepTest {

    @Test
    fun recordsOfOneMonthAreSummedInDateOrder() {
        val model = ActivityDailyStepModel(
            CA007Result(
                averageStep = 5000,
                dailyStepHistories = listOf(
                    CA007DailyStep(recordingDate = "2024-05-20", step = 3000),
                    CA007DailyStep(recordingDate = "2024-04-02", step = 1000),
                    CA007DailyStep(recordingDate = "2024-05-01", step = null),
                    CA007DailyStep(recordingDate = "2024-05-02", step = 2000),

                )
            )
        )

        // After sorting by date the single April record comes first, then the three May records,
        // with the null step shown as 0.
        assertEquals(listOf(1000, 0, 2000, 3000), model.getDailyStepHistories().map { it.step })
        val grouped = model.groupByDay()
        // April gives 1000; May gives 0 + 2000 + 3000 = 5000. groupByDay yields one entry per
        // month here.
        assertEquals(listOf(1000, 5000), grouped.map { it.step })
        assertEquals(listOf(Calendar.APRIL, Calendar.MAY), grouped.map { it.recordingCalendar!!.get(Calendar.MONTH) })
        // The May entry's calendar shows day 1, which is both its earliest record's day and the
        // month's first day, so this data does not tell the two apart.
        assertEquals(1, grouped[1].recordingCalendar!!.get(Calendar.DATE))
    }

    @Test
    fun aRecordWithoutADateIsLeftOutOfTheMonths() {
        val model = ActivityDailyStepModel(
            CA007Result(
                dailyStepHistories = listOf(
                    CA007DailyStep(recordingDate = "2024-05-20", step = 3000),
                    CA007DailyStep(recordingDate = null, step = 500),
                    CA007DailyStep(recordingDate = "2024-05-02", step = 2000),
                )
            )
        )

        // The undated 500 is dropped entirely, leaving 2000 + 3000 = 5000 for the single month.
        assertEquals(listOf(5000), model.groupByDay().map { it.step })
    }
}
