package motion.posture

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sensor.BodyMovement
import sensor.PostureType
import java.util.Date

/** The posture and body-movement rules the sleep analysis rests on. */
class PostureAnalysisTest {

    private fun bms(vararg values: Float, stepMs: Long = 1000L) =
        values.mapIndexed { i, v -> BodyMovement(Date(i * stepMs), v) }

    @Test
    fun tiltGivesSupineSidewaysOrProneAtTheSensitivityLevel() {
        // One sample each: the window holds just that sample, so its own class is the mode.
        val types = listOf(0.9f, 0.5f, 0.0f, -0.5f, -0.9f).map {
            PostureAnalysis.computePostures(bms(it), PostureAnalysis.Sensitivity.MIDDLE)[0].postureType
        }
        assertEquals(
            listOf(PostureType.SUPINE, PostureType.SIDEWAYS, PostureType.SIDEWAYS, PostureType.PRONE, PostureType.PRONE),
            types
        )
    }

    @Test
    fun aShortTurnInsideTheWindowIsSmoothedAway() {
        // 40 samples on the back with 5 on the front in the middle: the sliding mode keeps SUPINE.
        val values = FloatArray(40) { if (it in 18..22) -0.9f else 0.9f }
        val postures = PostureAnalysis.computePostures(bms(*values), PostureAnalysis.Sensitivity.MIDDLE)
        assertEquals(40, postures.size)
        assertTrue(postures.all { it.postureType == PostureType.SUPINE })
        assertEquals(Date(20_000), postures[20].timestamp)
    }

    @Test
    fun movementExceedsTheThresholdOnlyAboveTheLevelsVariance() {
        val still = bms(1.0f, 1.0f, 1.0f, 1.0f).toTypedArray()
        val moving = bms(1.0f, 1.1f, 0.9f, 1.05f).toTypedArray()
        val slight = bms(1.0f, 1.02f, 0.99f, 1.01f).toTypedArray()
        assertFalse(PostureAnalysis.exceedsThreshold(false, still))
        assertTrue(PostureAnalysis.exceedsThreshold(false, moving))
        // The z-axis limits are larger: a slight movement counts for the phone but not for the device.
        assertTrue(PostureAnalysis.exceedsThreshold(false, slight, PostureAnalysis.Strength.HIGH))
        assertFalse(PostureAnalysis.exceedsThreshold(true, slight, PostureAnalysis.Strength.LOW))
        assertFalse(PostureAnalysis.exceedsThreshold(true, emptyArray()))
    }

    @Test
    fun bodyMovementIsAveragedPerSecondAsDistanceFromOneG() {
        val samples = arrayOf(
            BodyMovement(Date(0), 1.2f), BodyMovement(Date(400), 0.8f), BodyMovement(Date(999), 1.0f),
            BodyMovement(Date(1000), 1.5f), BodyMovement(Date(1500), 1.5f),
        )
        val result = PostureAnalysis.averageByInterval(samples, PostureAnalysis.Threshold.MIDDLE)
        assertArrayEquals(arrayOf(Date(0), Date(1000)), result.map { it.timestamp }.toTypedArray())
        assertEquals(0.1333f, result[0].value, 0.001f)
        assertEquals(0.5f, result[1].value, 0.001f)
    }
}
