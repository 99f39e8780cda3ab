/*
 * Classifies body-movement samples into smoothed postures, decides whether a batch varies enough
 * to count as movement, and averages samples into one-second buckets. All logic sits in the
 * Analyzer companion as stateless functions.
 */
package motion.posture

import app.util.millisBetween
import app.util.variance
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import sensor.BodyMovement
import sensor.Posture
import sensor.PostureType
import sensor.PreProcessedBodyMovement

class PostureAnalysis {
    enum class Sensitivity(val value: Float) {
        LOW(0.4f),
        MIDDLE(0.5f),
        HIGH(0.6f)
    }

    enum class Strength(val value: Int) {
        LOW(0),
        MIDDLE(1),
        HIGH(2)
    }

    enum class Threshold(private val value: Float) {
        LOW(0.06f),
        MIDDLE(0.1f),
        HIGH(0.25f)
    }

    companion object Analyzer {
        /**
         * For MIDDLE (0.5), 0.7 gives SUPINE, 0.0 gives SIDEWAYS, and -0.5 gives PRONE. A value of
         * exactly 0.5 gives SIDEWAYS because both comparisons are strict.
         */
        private fun classifyTilt(value: Float, level: Sensitivity): PostureType {
            return if (value > level.value) {
                PostureType.SUPINE
            } else if (value > -1 * level.value) {
                PostureType.SIDEWAYS
            } else {
                PostureType.PRONE
            }
        }

        fun computePostures(bms: List<BodyMovement>, level: Sensitivity): Array<Posture> {
            if (bms.isEmpty()) return arrayOf()

            val postures = bms.map { classifyTilt(it.value, level) }
            val size = postures.size
            // most frequent posture in a sliding window around each sample
            val modes =
                postures.indices.mapNotNull {
                    // The window covers up to 30 samples before and 28 after the sample itself.
                    // For example, at index 0 with 100 samples it spans indices 0..28. It always
                    // contains the current sample, so the key is never null. That keeps modes the
                    // same length as bms, which the indexed mapping below relies on.
                    val window = postures.subList(max(0, it - 30), min(size, it + 29))
                    window
                        .groupBy {
                            it
                        }.maxByOrNull {
                            it.value.size
                        }?.key
                }
            return modes.mapIndexed { idx, type -> Posture(bms[idx].timestamp, type) }.toTypedArray()
        }

        fun exceedsThreshold(
            forceCheck: Boolean,
            bms: Array<BodyMovement>,
            level: Strength = Strength.MIDDLE,
        ): Boolean {
            if (bms.isEmpty()) return false

            // Indexed by Strength.value, so HIGH compares against the smallest variance and
            // triggers most easily; forceCheck uses larger limits.
            val fs =
                if (forceCheck) {
                    floatArrayOf(0.0007f, 0.0005f, 0.0003f)
                } else {
                    floatArrayOf(0.0003f, 0.0002f, 0.0001f)
                }
            val values = bms.map { it.value }.toFloatArray()
            // The comparison is strict. For example, with MIDDLE and no forceCheck, a variance of
            // 0.00025 exceeds 0.0002 and returns true.
            return (values.variance() > fs[level.value])
        }

        fun averageByInterval(
            bms: Array<BodyMovement>,
            level: Threshold,
        ): Array<PreProcessedBodyMovement> {
            if (bms.isEmpty()) return arrayOf()

            var date = bms[0].timestamp
            var list = ArrayList<Float>()
            val result = ArrayList<PreProcessedBodyMovement>()

            for (bm in bms) {
                // A sample joins the current bucket while its timestamp is less than a whole
                // second after the bucket's start. Otherwise the bucket is closed and a new one
                // starts at that sample.
                if ((millisBetween(date, bm.timestamp) / 1000).toInt() < 1) {
                    // Stores the deviation from 1.0, so 1.1 and 0.9 in one bucket both become 0.1
                    // and average to 0.1.
                    list.add(abs(bm.value - 1.0).toFloat())
                } else {
                    if (list.isNotEmpty()) {
                        result.add(PreProcessedBodyMovement(date, list.average().toFloat()))
                    }
                    date = bm.timestamp
                    list = arrayListOf(abs(bm.value - 1.0).toFloat())
                }
            }
            // Flushes the last bucket, which the loop leaves open.
            if ((millisBetween(date, bms.last().timestamp) / 1000).toInt() < 1) {
                if (list.isNotEmpty()) {
                    result.add(PreProcessedBodyMovement(date, list.average().toFloat()))
                }
            }
            return result.toTypedArray()
        }
    }
}
