/*
 * Checks how CheckupData is built, either from a CA211 result or from a bare year string. It also
 * checks which flags choose between the result cards with the trend and the empty state.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA211Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checkup year shown on the result and trend tabs, from CA211 or from a year without data.
 */
class CheckupConversionTest {

    @Test
    fun aResultWithValuesShowsItsCardsAndTrend() {
        val data = CheckupData(
            CA211Result(
                checkupYear = "2023", bmi = 22.4f, bmiBase = 18.5f, bmiRange = 6.5f, bmiStatus = "A",
                pulse = 70, bpCurrent = "1",
            )
        )
        assertEquals("2023", data.checkupYear)
        assertTrue(data.hasResult)
        assertTrue(data.hasTrend)
        // 18.5 + 6.5 = 25.0; the test sums base and range rather than reading an upper bound
        // field.
        assertEquals(25.0f, data.bmiBase + data.bmiRange)
        // A missing target or base draws from 0.
        assertEquals(0f, data.bmiTarget)
        assertEquals(0f, data.pulseBase)
        assertNull(data.bloodPressureHigh)
    }

    @Test
    fun aYearWithoutDataShowsTheEmptyState() {
        // A height and an empty last blood pressure alone do not count as a result or trend, yet
        // the height is still copied.
        val fromEmptyResult = CheckupData(CA211Result(checkupYear = "2022", height = 160f, bpLast = ""))
        assertFalse(fromEmptyResult.hasResult)
        assertFalse(fromEmptyResult.hasTrend)
        assertEquals(160f, fromEmptyResult.height)

        // The year-only constructor keeps the year but gives no result and no trend.
        val notFound = CheckupData("2021")
        assertEquals("2021", notFound.checkupYear)
        assertFalse(notFound.hasResult)
        assertFalse(notFound.hasTrend)
    }
}
