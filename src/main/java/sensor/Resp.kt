/*
 * Timestamped snore result with count, energies and event type, plus its source file and sleep id.
 */
package sensor

import java.util.Date

data class Resp(
    override val timestamp: Date,
    val snoreCount: Int, // 鼾声次数
    val snorePower: Float, // 鼾声能量
    val volumePower: Float, // 音量大小
    val type: EventType,
    val fileName: String,
    val sleepId: String
) : Sample
