/*
 * Carries one finished sleep measurement: start and end times, a device switch and a
 * snore-recording switch, two counts, and two processing flags that default to true. Every field
 * is read-only, so the secondary constructor is how a variant is made: it copies the measured
 * fields from an existing result and replaces only the two flags. equals checks all eight fields,
 * so a copy whose flags differ from its base is not equal to it. The class is Serializable, and
 * java.util.Date is serializable too.
 */
package app.model2

import java.io.Serializable
import java.util.Date

/**
 * 睡眠測定 - 測定結果
 */
class SleepMeasurementResult(
    val sleepQualityRecordStartDate: Date,    //　測定開始日時
    val sleepQualityRecordEndDate: Date,      //　測定終了日時
    val useDevice: Boolean,                 //　使用機器
    val recordSnore: Boolean,               //　いびき録音フラグ
    val sleepTwiceCount: Int,
    val wakeTime: Int,
    val shouldProcessSleepQuality: Boolean = true,    // 睡眠加工フラグ
    val shouldProcessSleepTracking: Boolean = true   // 履歴加工フラグ
) : Serializable {
    /**
     * Both results share the same Date instances. Because Date is mutable, calling setTime on one
     * of them changes the start or end time, and the hash code, of both results.
     */
    constructor(
        base: SleepMeasurementResult,
        shouldProcessSleepQuality: Boolean,
        shouldProcessSleepTracking: Boolean
    ): this(
        base.sleepQualityRecordStartDate,
        base.sleepQualityRecordEndDate,
        base.useDevice,
        base.recordSnore,
        base.sleepTwiceCount,
        base.wakeTime,
        shouldProcessSleepQuality,
        shouldProcessSleepTracking
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepMeasurementResult) return false

        // Date equality compares millisecond instants, so two dates built separately for the same
        // moment match.
        if (sleepQualityRecordStartDate != other.sleepQualityRecordStartDate) return false
        if (sleepQualityRecordEndDate != other.sleepQualityRecordEndDate) return false
        if (useDevice != other.useDevice) return false
        if (recordSnore != other.recordSnore) return false
        if (sleepTwiceCount != other.sleepTwiceCount) return false
        if (wakeTime != other.wakeTime) return false
        if (shouldProcessSleepQuality != other.shouldProcessSleepQuality) return false
        if (shouldProcessSleepTracking != other.shouldProcessSleepTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sleepQualityRecordStartDate.hashCode()
        result = 31 * result + sleepQualityRecordEndDate.hashCode()
        // Each Boolean adds 1 for true and 0 for false, the same scheme used for the last two
        // flags.
        result = 31 * result + (if (useDevice) 1 else 0)
        result = 31 * result + (if (recordSnore) 1 else 0)
        result = 31 * result + sleepTwiceCount.hashCode()
        result = 31 * result + wakeTime.hashCode()
        result = 31 * result + (if (shouldProcessSleepQuality) 1 else 0)
        result = 31 * result + (if (shouldProcessSleepTracking) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SleepMeasurementResult(sleepQualityRecordStartDate=$sleepQualityRecordStartDate, sleepQualityRecordEndDate=$sleepQualityRecordEndDate, useDevice=$useDevice, recordSnore=$recordSnore, sleepTwiceCount=$sleepTwiceCount, getWakeTime=$wakeTime, shouldProcessSleepQuality=$shouldProcessSleepQuality, shouldProcessSleepTracking=$shouldProcessSleepTracking)"
    }

}
