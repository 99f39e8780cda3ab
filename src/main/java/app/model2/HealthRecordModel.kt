/*
 * Holds body-composition data from a CA198Result: per-day health records plus target weight and
 * average weight, blood pressure and body temperature. The secondary constructor copies the
 * averages and wraps each record. The three list methods filter the records of the model passed to
 * them, not this one, keeping those with a weight source, a blood-pressure source or a temperature
 * value.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA198Result

//体組成データ

data class HealthRecordModel(
    var healthRecordList: MutableList<HealthRecordRecordModel> = mutableListOf(),
    var targetWeight: Float?,
    var weightAverage: Float?,
    var lowestBloodPressureAverage: Float?,
    var highestBloodPressureAverage: Float?,
    var bodyTemperatureAverage: Float?,
) {
    constructor(result: CA198Result) : this(
        targetWeight = result.targetWeight,
        weightAverage = result.weightAverage,
        lowestBloodPressureAverage = result.lowestBloodPressureAverage,
        highestBloodPressureAverage = result.highestBloodPressureAverage,
        bodyTemperatureAverage = result.bodyTemperatureAverage
    ) {
        // A null record list in the response leaves healthRecordList empty rather than null.
        result.healthRecordList?.forEach { record ->
            healthRecordList.add(HealthRecordRecordModel(record))
        }
    }

    //血圧リスト取得
    fun toBloodPressureList(w: HealthRecordModel?): List<HealthRecordBloodPressure>? =
        w?.healthRecordList?.mapNotNull { if (it.dataSourceBloodPressure != null) HealthRecordBloodPressure(it) else null }

    //体重リスト取得
    fun toWeightList(w: HealthRecordModel?): List<HealthRecordWeightModel>? =
        w?.healthRecordList?.mapNotNull { if (it.dataSourceWeight != null) HealthRecordWeightModel(it) else null }

    //体温リスト取得
    fun toTemperatureList(w: HealthRecordModel?): List<BodyTemperatureRecord>? =
        w?.healthRecordList?.mapNotNull { BodyTemperatureRecord(it).takeIf { mapS -> mapS.bodyTemperature != null } }
}
