/*
 * Snapshot of cache state built by TorvoTecCache.toCacheData. It holds a required target date plus
 * an optional caller screen, input mode, activity kind and trend period. Only the first three
 * components support destructuring. equals and hashCode compare all six properties, including the
 * private baseDate.
 */
package torvotec

import app.health.ActivityKind
import app.health.EditMode
import app.health.TrendPeriod
import java.util.Calendar

/**
 * baseDate can only be set through this constructor; toCacheData never passes it, so it stays null
 * there.
 */
class TorvoTecCacheData(
    val targetDate: Calendar,
    private val baseDate: Calendar? = null,
    var displayId: ScreenId? = null,
    var inputMode: EditMode? = null,
    var recordType: ActivityKind? = null,
    var graphType: TrendPeriod? = null
) {

    // 入力画面が受け取る順：対象日、遷移元画面、入力モード
    operator fun component1(): Calendar = targetDate
    operator fun component2(): ScreenId? = displayId
    operator fun component3(): EditMode? = inputMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorvoTecCacheData) return false

        // Calendar equality also compares settings such as time zone, not only the instant.
        if (targetDate != other.targetDate) return false
        if (baseDate != other.baseDate) return false
        if (displayId != other.displayId) return false
        if (inputMode != other.inputMode) return false
        if (recordType != other.recordType) return false
        if (graphType != other.graphType) return false

        return true
    }

    /**
     * Combines the same six properties as equals, using 0 for nulls, so equal instances hash
     * alike; changing a var field changes the hash.
     */
    override fun hashCode(): Int {
        var result = targetDate.hashCode()
        result = 31 * result + (baseDate?.hashCode() ?: 0)
        result = 31 * result + (displayId?.hashCode() ?: 0)
        result = 31 * result + (inputMode?.hashCode() ?: 0)
        result = 31 * result + (recordType?.hashCode() ?: 0)
        result = 31 * result + (graphType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        return """
            TorvoTecCacheData {
            TargetDate=${targetDate.time}
            BaseDate=${baseDate?.time}
            DisplayId=${displayId}
            InputMode=${inputMode}
            RecordType=${recordType}
            GraphType=${graphType}}
            """.trimIndent()
    }
}
