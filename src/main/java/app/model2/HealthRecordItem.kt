/*
 * Pairs a measurement type with its numeric value. The secondary constructor converts a CA198
 * response item by resolving its key code through MeasurementType.fromCode and copying the value
 * as is. Equality and hashing use both fields.
 */
package app.model2

import app.health.MeasurementType
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198ResultHealthRecordItem

class HealthRecordItem(val recordKey: MeasurementType?, val recordValue: Float?) {

    constructor(result: CA198ResultHealthRecordItem) : this(
            recordKey = MeasurementType.fromCode(result.healthRecordKey),
            recordValue = result.healthRecordValue
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthRecordItem) return false

        if (recordKey != other.recordKey) return false
        if (recordValue != other.recordValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the multiplier 31 and uses 0 for null, so the result
        // agrees with equals.
        var result = recordKey?.hashCode() ?: 0
        result = 31 * result + (recordValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HealthRecordItemModel(" +
                "healthRecordItem=$recordKey, " +
                "healthRecordValue=$recordValue" +
                ")"
    }

}
