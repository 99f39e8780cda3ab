/*
 * Checks SnoreAnalyzer's decision for one chunk, and the WavWriter/WavReader round trip. For each
 * chunk, snore windows go in through updateSnoreScores and audio through processBuffer.
 * analyzeChunk then takes the movement values and returns the count and the EventType, and reset
 * clears the gathered windows. Each case builds a fresh analyzer with the same three levels, so no
 * state carries over between chunks.
 */
package app.snore.audio

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.tensorflow.lite.support.label.Category
import sensor.EventType

/** Snore counting and noise classification of one recorded chunk, and the WAV files the chunks live in. */
class SnoreAnalysisTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * MIDDLE sound and movement levels are paired with the lowest snore level, so two windows with
     * a best score above 0.5 already make a snore chunk.
     */
    private fun analyzer() = SnoreAnalyzer(
        SnoreAnalyzer.SoundLevel.MIDDLE,
        SnoreAnalyzer.BodyMovementLevel.MIDDLE,
        SnoreAnalyzer.SnoreScoreLevel.VERY_LOW,
    )

    /**
     * Constant buffers of 100 samples: 20000 reaches MIDDLE's decibel level and 10 stays below it.
     * still has no change between its movement values.
     */
    private val loud = ShortArray(100) { 20000 }
    private val quiet = ShortArray(100) { 10 }
    private val still = floatArrayOf(1f, 1f, 1f)

    @Test
    fun windowsLabelledSnoringAreCountedOncePerWindow() {
        val a = analyzer()
        // Two Snoring labels in one window still count once. With the third call that gives
        // windows 1 and 3, hence 2. The quiet buffer keeps the chunk from reading as environment
        // noise.
        a.updateSnoreScores(listOf(Category("Snoring", 0.9f), Category("Snoring", 0.7f)))
        a.updateSnoreScores(listOf(Category("Silence", 0.9f)))
        a.updateSnoreScores(listOf(Category("Snoring", 0.6f)))
        a.processBuffer(quiet)
        val result = a.analyzeChunk(still)
        assertEquals(2, result.snoreCount)
        // More than VERY_LOW's one window and a best score above 0.5: a snore chunk.
        assertTrue(result.isSnore)
        assertEquals(EventType.SNORE, result.type)
    }

    @Test
    fun lowScoresOrTooFewWindowsAreNoSnore() {
        val weak = analyzer()
        // Three windows pass the count, but the best score of 0.4 is under 0.5. The second
        // analyzer has 0.9 but only one window, which VERY_LOW's count does not exceed.
        repeat(3) { weak.updateSnoreScores(listOf(Category("Snoring", 0.4f))) }
        weak.processBuffer(quiet)
        assertFalse(weak.analyzeChunk(still).isSnore)

        val few = analyzer()
        few.updateSnoreScores(listOf(Category("Snoring", 0.9f)))
        few.processBuffer(quiet)
        assertEquals(EventType.NORMAL, few.analyzeChunk(still).type)
    }

    @Test
    fun aLoudChunkIsEnvironmentNoiseUnlessTheSleeperMoved() {
        val a = analyzer()
        a.processBuffer(loud)
        val result = a.analyzeChunk(still)
        assertEquals(EventType.ENVIRONMENT, result.type)
        assertTrue(result.volumePower >= SnoreAnalyzer.SoundLevel.MIDDLE.decibels)

        val moved = analyzer()
        moved.processBuffer(loud)
        // Movement values varying between 0.6 and 1.3 count as the sleeper moving, which keeps the
        // same loud chunk NORMAL.
        assertEquals(EventType.NORMAL, moved.analyzeChunk(floatArrayOf(1f, 1.3f, 0.6f, 1.2f)).type)

        val silent = analyzer()
        silent.processBuffer(quiet)
        assertEquals(EventType.NORMAL, silent.analyzeChunk(still).type)
    }

    @Test
    fun resetStartsTheNextChunkFromZero() {
        val a = analyzer()
        repeat(3) { a.updateSnoreScores(listOf(Category("Snoring", 0.9f))) }
        // Three strong windows would otherwise make a snore chunk, and after reset none are left.
        a.reset()
        a.processBuffer(quiet)
        assertEquals(0, a.analyzeChunk(still).snoreCount)
    }

    @Test
    fun samplesWrittenToAWavFileReadBackUnchanged() {
        val path = tmp.root.absolutePath + "/chunk.wav"
        val writer = WavWriter(path, 16000)
        writer.create()
        // The samples include 0, ±1 and both 16-bit extremes, so a sign or byte-order slip would
        // show in the read-back. The two write calls check that the second batch follows the
        // first.
        val first = shortArrayOf(0, 1, -1, 32767, -32768)
        val second = shortArrayOf(1234, -4321)
        writer.write(first)
        writer.write(second)
        // first + second concatenates the two ShortArrays, so the file must hold all seven samples
        // in the order they were written.
        assertArrayEquals(first + second, WavReader.readPcm(path))
        // 44-byte header plus two bytes a sample.
        assertEquals(44L + 2 * 7, java.io.File(path).length())
    }
}
