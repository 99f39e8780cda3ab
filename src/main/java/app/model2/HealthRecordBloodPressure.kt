/*
 * Holds one blood-pressure reading with its date and source. It is either built directly or taken
 * from a HealthRecordRecordModel, whose source falls back to manual input when null and whose
 * items are scanned for the high and low pressure keys.
 */
package app.model2

import app.health.DataSource
import app.health.DataSource.MANUAL_INPUT
import app.health.MeasurementType
import java.util.Date

/**
 * @param recordingDate 記録日
 * @param dataSource データ取得元（初期値：手入力）
 * @param highestBloodPressure 最高血圧
 * @param lowestBloodPressure 最低血圧
 */
data class HealthRecordBloodPressure(
    var recordingDate: Date?,
    var dataSource: DataSource = MANUAL_INPUT,
    var highestBloodPressure: Float? = null,
    var lowestBloodPressure: Float? = null
) {

    /**
     * @param recordModel 血圧記録
     */
    constructor(recordModel: HealthRecordRecordModel) :
            this(recordingDate        = recordModel.recordingDate,
                dataSource            = recordModel.dataSourceBloodPressure ?: MANUAL_INPUT,
                highestBloodPressure  = null,
                lowestBloodPressure   = null
             ) {
        // Each matching item overwrites its field, so when the list holds several high or low
        // items the last one wins. When no item matches, both pressures stay null.
        for (recordItem in recordModel.healthRecordItems) {
            when(recordItem.recordKey) {
                MeasurementType.BLOOD_PRESSURE_HEIGHT ->
                    highestBloodPressure = recordItem.recordValue
                MeasurementType.BLOOD_PRESSURE_LOW -> lowestBloodPressure = recordItem.recordValue
                else -> {} // 対象外のレコードは何もしない
            }
        }

    }

    override fun toString(): String {
        return "HealthRecordBloodPressureModel(recordingDate=$recordingDate, dataSource=$dataSource, highestBloodPressure=$highestBloodPressure, lowestBloodPressure=$lowestBloodPressure)"
    }
}
