/*
 * Holds one dated body temperature reading, given directly or picked out of a
 * HealthRecordRecordModel's item list. Equality and hashing cover both the date and the
 * temperature.
 */
package app.model2

import app.health.MeasurementType
import java.util.Date

class BodyTemperatureRecord(val recordingDate: Date?, bodyTemperature: Float? = null) {

    var bodyTemperature: Float? = bodyTemperature
        private set

    /**
     * Takes the date from the model, then scans every item. Each item keyed BODY_TEMPERATURE
     * overwrites the value, so the last such item wins, and the temperature stays null when no
     * item matches.
     */
    constructor(recordModel: HealthRecordRecordModel) : this(
            recordingDate = recordModel.recordingDate
    ) {
        for (record in recordModel.healthRecordItems) {
            val key = record.recordKey
            val value = record.recordValue
            if (MeasurementType.BODY_TEMPERATURE == key) {
                this.bodyTemperature = value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyTemperatureRecord) return false

        if (recordingDate != other.recordingDate) return false
        if (bodyTemperature != other.bodyTemperature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordingDate?.hashCode() ?: 0
        result = 31 * result + (bodyTemperature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HealthRecordBodyTempModel(" +
                "recordingDate=$recordingDate, " +
                "bodyTemperature=$bodyTemperature" +
                ")"
    }

}
