/*
 * Process-wide key-value store for screen state keyed by TorvoTecCacheKey, shared by every caller
 * of this object. put runs Calendar values through DateUtil.copyCalendar before storing them, and
 * getTargetDate does the same on read. toCacheData bundles the target date and four typed entries
 * into a TorvoTecCacheData. It requires TARGET_DATE to have been put first, while the other
 * getters fall back to defaults.
 */
package torvotec

import app.analytics.DateUtil
import app.chart.config.DateRange
import app.health.ActivityKind
import app.health.EditMode
import app.health.TrendPeriod
import java.util.Calendar

object TorvoTecCache {

    private val cacheMap = hashMapOf<TorvoTecCacheKey, Any?>()

    fun clear() {
        cacheMap.clear()
    }

    fun toCacheData(): TorvoTecCacheData {
        // The hard cast throws when TARGET_DATE was never put or holds a non-Calendar value.
        val targetDate = cacheMap[TorvoTecCacheKey.TARGET_DATE] as Calendar
        val cacheData = TorvoTecCacheData(DateUtil.copyCalendar(targetDate))
        // A value of the wrong type is skipped and leaves that field null. GRAPH_START_DATE and
        // GRAPH_END_DATE fall into else, and TARGET_DATE has already gone to the constructor.
        cacheMap.forEach { (key, value) ->
            when (key) {
                TorvoTecCacheKey.CALLER -> {
                    if (value is ScreenId) cacheData.displayId = value
                }

                TorvoTecCacheKey.INPUT_MODE -> {
                    if (value is EditMode) cacheData.inputMode = value
                }

                TorvoTecCacheKey.RECORD_TYPE -> {
                    if (value is ActivityKind) cacheData.recordType = value
                }

                TorvoTecCacheKey.GRAPH_TYPE -> {
                    if (value is TrendPeriod) cacheData.graphType = value
                }

                else -> {
                    // NO_OPERATION
                }
            }
        }
        return cacheData
    }

    fun getCaller(): ScreenId? {
        return cacheMap[TorvoTecCacheKey.CALLER] as? ScreenId
    }

    /**
     * An unset value, or any period not listed, maps to WEEKLY; for example, THREE_MONTHS gives
     * THREE_MONTH.
     */
    fun getGraphPeriod(): DateRange {
        return when ((cacheMap[TorvoTecCacheKey.GRAPH_TYPE] as? TrendPeriod)) {
            null -> {
                DateRange.WEEKLY
            }

            TrendPeriod.MONTHLY -> {
                DateRange.MONTHLY
            }

            TrendPeriod.THREE_MONTHS -> {
                DateRange.THREE_MONTH
            }

            TrendPeriod.YEARLY -> {
                DateRange.YEARLY
            }

            else -> {
                DateRange.WEEKLY
            }
        }
    }

    fun getGraphType(): TrendPeriod {
        // Defaults to WEEKLY when unset or not a TrendPeriod, which matches getGraphPeriod's
        // default.
        return cacheMap[TorvoTecCacheKey.GRAPH_TYPE] as? TrendPeriod ?: TrendPeriod.WEEKLY
    }

    fun getTargetDate(): Calendar {
        return when (val value = cacheMap[TorvoTecCacheKey.TARGET_DATE]) {
            is Calendar -> {
                DateUtil.copyCalendar(value)
            }

            else -> {
                // Without a stored Calendar, falls back to DateUtil.currentDate, or to a new Date
                // when that returns null.
                DateUtil.toCalendar(DateUtil.currentDate() ?: java.util.Date())
            }
        }
    }

    fun put(cacheType: TorvoTecCacheKey, value: Any?) {
        val cacheValue = if (value is Calendar) DateUtil.copyCalendar(value) else value
        cacheMap[cacheType] = cacheValue
    }
}
