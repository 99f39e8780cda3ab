/*
 * Holds one weight-measurement record as nullable floats, plus a recording date and a data source
 * that defaults to manual input. The secondary constructor copies the date and source from a
 * HealthRecordRecordModel, using MANUAL_INPUT when the source is null. It then fills each field
 * from the record's items, matched by recordKey.
 */
package app.model2

import app.health.HealthDataSource
import app.health.MeasurementType
import java.util.Date

data class HealthRecordWeightModel(
    val recordingDate: Date? = null // 記録日
    , val dataSourceWeight: HealthDataSource = HealthDataSource.MANUAL_INPUT // 体重のデータソース
    , var weight: Float? = null // 体重
    , var bodyFat: Float? = null // 体脂肪
    , var organFatLevel: Float? = null // 内臓脂肪
    , var basalMetabolism: Float? = null // 基礎代謝
    , var bodyAge: Float? = null // 体内年齢
    , var muscle: Float? = null // 筋肉量
    , var skeletalMuscleRatio: Float? = null // 骨格筋率
    , var bmi: Float? = null // BMI
) {
    constructor(recordModel: HealthRecordRecordModel) : this(
        recordModel.recordingDate
        , recordModel.dataSourceWeight ?: HealthDataSource.MANUAL_INPUT
    ) {
        // Items whose key is not listed below are ignored. If a key appears twice, the later item
        // overwrites the earlier one. Fields with no matching item stay null.
        recordModel.healthRecordItems.forEach { healthRecordItem->
            when(healthRecordItem.recordKey){
                MeasurementType.WEIGHT -> weight = healthRecordItem.recordValue
                MeasurementType.BODY_FAT -> bodyFat = healthRecordItem.recordValue
                MeasurementType.ORGAN_FAT_LEVEL -> organFatLevel = healthRecordItem.recordValue
                MeasurementType.BASAL_METABOLISM -> basalMetabolism = healthRecordItem.recordValue
                MeasurementType.BODY_AGE -> bodyAge = healthRecordItem.recordValue
                MeasurementType.MUSCLE -> muscle = healthRecordItem.recordValue
                MeasurementType.SKELETAL_MUSCLE_RATIO -> skeletalMuscleRatio = healthRecordItem.recordValue
                MeasurementType.BMI -> bmi = healthRecordItem.recordValue
                else -> {}
            }
        }
    }
}
