/*
 * Converts one CA198ResultHealthRecord into a model with a parsed date, decoded weight and
 * blood-pressure sources, and its items.
 */
package app.model2

import app.analytics.DateUtil
import app.health.DataSource
import app.health.HealthDataSource
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198ResultHealthRecord

data class HealthRecordRecordModel(
    var recordingDate: Date?,
    var dataSourceWeight: HealthDataSource?,
    var dataSourceBloodPressure: DataSource?,
    var healthRecordItems: MutableList<HealthRecordItem> = mutableListOf(),
) {
    constructor(_result: CA198ResultHealthRecord) : this(
        DateUtil.parseDate(_result.recordingDate),
        HealthDataSource.fromCode(_result.dataSourceWeight),
        DataSource.fromCode(_result.dataSourceBloodPressure)
    ) {
        // Null items and a null item list are both skipped, so healthRecordItems holds only
        // converted non-null entries.
        _result.healthRecordItems?.forEach { item ->
            if (item != null) {
                healthRecordItems.add(HealthRecordItem(item))
            }
        }
    }

}
