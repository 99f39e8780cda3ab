/*
 * Checks SleepRecordByPeriodModel on CA237. Count lists become maps keyed by Rating or
 * FeelingLevel according to their position, and the measurement result is passed through.
 */
package app.model2

import app.health.FeelingLevel
import app.health.Rating
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237ResultMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The sleep-by-period model behind the period charts (CA237).
 */
class SleepPeriodTest {

    @Test
    fun countsArePlacedByTheirOneBasedPosition() {
        val model = SleepRecordByPeriodModel(
            CA237Result(
                measurementResult = CA237ResultMeasurement(periodSleepScore = listOf(70, 80), periodSleepScoreAvg = 75f),
                wakeMoodSelectCount = listOf(3, 0, 5, 1, 2, 9),
                physicalFatigueLevelCount = listOf(4, 1),
            )
        )
        // Position 1 maps to VERY_BAD up to position 5 for VERY_GOOD. The sixth count, 9, has no
        // rating and does not appear.
        assertEquals(
            mapOf(Rating.VERY_BAD to 3, Rating.BAD to 0, Rating.NORMAL to 5, Rating.GOOD to 1, Rating.VERY_GOOD to 2),
            model.wakeMoodSelectCount
        )
        // A shorter list fills only the first levels. Later levels are absent rather than zero.
        assertEquals(mapOf(FeelingLevel.VERY_BAD to 4, FeelingLevel.BAD to 1), model.physicalFatigueLevelCount)
        assertEquals(listOf(70, 80), model.measurementResult?.periodSleepScore)
        assertEquals(75f, model.measurementResult?.periodSleepScoreAvg)
    }

    @Test
    fun aMissingResultGivesNoCounts() {
        // The cast selects the nullable constructor. A null result gives null maps and no
        // measurement scores.
        val model = SleepRecordByPeriodModel(null as CA237Result?)
        assertNull(model.wakeMoodSelectCount)
        assertNull(model.physicalFatigueLevelCount)
        assertNull(model.measurementResult?.periodSleepScore)
    }
}
