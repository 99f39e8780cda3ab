/*
 * Turns one recording's classifier output and audio samples into a single event verdict.
 * updateSnoreScores accumulates the snore count and the highest score, processBuffer sets the
 * sound level, and analyzeChunk combines both with body-movement variance into a ChunkResult.
 * reset must run before each evaluation because all counters persist between calls.
 */
package app.snore.audio

import app.logging.AppLog
import app.util.variance
import org.tensorflow.lite.support.label.Category
import sensor.EventType
import kotlin.math.log10

class SnoreAnalyzer(
    private val soundTh: SoundLevel,
    private val bodyMovementTh: BodyMovementLevel,
    private val snoreScoreTh: SnoreScoreLevel
) {
    /**
     * Set only by processBuffer, so the last call's value is what analyzeChunk uses.
     */
    private var peakLevel: Float = 0.0F

    private var snoreCount = 0

    private var chunkCount = 0
    private var maxSnoreScore = 0f

    fun processBuffer(buffer: ShortArray) {
        if (buffer.isEmpty()) return
        // Counted as the denominator of snoreScore, which is only logged; with zero chunks it is
        // NaN.
        chunkCount++

        // 各サンプルの二乗和を計算
        val squareSum = buffer
            .map { it / 32768.0 }
            .map { it * it }
            .sum()

        // Divides by a fixed 50, not the sample count, so longer buffers give higher levels. For
        // example, eight samples of 16384 give 8 × 0.25 = 2.0, then 0.04, then 20·log10(200) ≈
        // 46.0, and finally about 140.0 dB.
        val meanSquare = squareSum * (1 / 50.0)
        val referencePressure = 0.0002  // 基準の音圧値
        // デシベルに変換
        val db = 20 * log10(meanSquare / referencePressure)
        peakLevel = db.toFloat() + 94.0f
    }

    fun analyzeChunk(bms: FloatArray): ChunkResult {
        val soundThreshold = soundTh.decibels
        var type = EventType.NORMAL
        val peak = peakLevel
        val snoreScore = snoreCount.toFloat() / chunkCount
        val snoreScoreThreshold = snoreScoreTh.threshold
        // Needs strictly more snoring windows than the threshold plus a top score above 0.5; for
        // MIDDLE, 6 windows with a top score of 0.7 qualify, and 5 do not.
        val isSnore = snoreCount > snoreScoreThreshold && maxSnoreScore > 0.5f
        AppLog.logDebug("tensorAudio", "isSnore:$isSnore")
        val isEnvironmentSound = peak >= soundThreshold && !isBodyMoving(bms)
        // Snoring takes precedence over an environment sound.
        if (isSnore) {
            type = EventType.SNORE
        } else if (isEnvironmentSound) {
            type = EventType.ENVIRONMENT
        }
        AppLog.logDebug(
            tag = simpleName,
            msg = "peakLevel: $peak, soundTH: $soundThreshold, snoreScore: $snoreScore, snoreScoreTh: ${snoreScoreTh.threshold}, isSnore: $isSnore, type: $type"
        )
        // The peak level is passed as both snorePower and volumePower.
        return ChunkResult(isSnore, snoreCount, peak, peak, type)
    }

    private fun isBodyMoving(bms: FloatArray): Boolean {
        // Without body-movement samples, any loud enough sound counts as an environment sound.
        if (bms.isEmpty()) return false
        val threshold = bodyMovementTh.threshold
        val bm = bms.variance()
        AppLog.logDebug("bodymove", "BM: $bm")
        return bm > threshold
    }

    fun reset() {
        peakLevel = 0f
        snoreCount = 0
        chunkCount = 0
        maxSnoreScore = 0f
    }

    fun updateSnoreScores(tensorCategories: List<Category>) {
        // Adds at most one per call, however many "Snoring" categories are present.
        snoreCount += if (tensorCategories.map { c -> c.label }.contains("Snoring")) {
            1
        } else {
            0
        }
        tensorCategories.filter { tc -> tc.label == "Snoring" }.forEach { tc ->
            AppLog.logDebug("tensorAudio", "score: ${tc.score}")
            maxSnoreScore = if (tc.score > maxSnoreScore) tc.score else maxSnoreScore
        }
    }

    data class ChunkResult(
        val isSnore: Boolean,
        val snoreCount: Int,
        val snorePower: Float,
        val volumePower: Float,
        val type: EventType
    )

    // 体動の変数(分散)閾値
    enum class BodyMovementLevel(val threshold: Float) {
        ALL(100f), // 無視
        VERY_SMALL(0.004f), // とても小さい
        SMALL(0.003f), // 小さい
        MIDDLE(0.002f), // 普通
        LARGE(0.001f), // 大きい
        VERY_LARGE(0.0009f) // とても大きい
    }

    // AIモデル利用時のイビキ回数の閾値
    enum class SnoreScoreLevel(val threshold: Int) {
        /**
         * With a threshold of 0, a single snoring window with a score above 0.5 is enough.
         */
        ALL(0), // 無視
        VERY_LOW(1), // とても小さい
        LOW(3), // 小さい
        MIDDLE(5), // 普通
        HIGH(7), // 大きい
        VERY_HIGH(9) // とても大きい
    }

    // 音量の閾値
    enum class SoundLevel(val decibels: Float) {
        /**
         * At 0 dB, any non-negative peak level passes the sound check.
         */
        ALL(0f), // 無視
        VERY_SMALL(40f), // とても小さい
        SMALL(50f), // 小さい
        MIDDLE(60f), // 普通
        LARGE(70f), // 大きい
        VERY_LARGE(80f) // とても大きい
    }

    companion object {
        private val simpleName: String = SnoreAnalyzer::class.java.simpleName
    }
}
