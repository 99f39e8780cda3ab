/*
 * Builds CA199Body requests for registering a measured value. toRequestBody turns the device,
 * source, date, item and value into the codes and strings the body expects, rounding the value to
 * the item's precision first. The companion converts a whole list in order.
 */
package app.model2

import app.analytics.DateUtil
import app.health.DeviceType
import app.health.MeasurementSource
import app.health.MeasurementType
import java.math.BigDecimal
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body

data class HealthRecordRegisterModel(
    private var trackingDeviceId: DeviceType? = null,
    var deviceType: MeasurementSource? = null,
    private var registrationDate: Calendar? = null,
    private var recordingItem: MeasurementType,
    var recordingValue: Float = 0f
) {

    /**
     * 登録対象の記録項目に応じて、入力値の最大小数点以下桁数を決定して、値を丸めて返す。
     *
     * @param measurementType 登録対象の記録項目
     * @param value           入力値
     * @return 最大小数点以下桁数に丸めた値
     */
    private fun roundToItemScale(
        measurementType: MeasurementType?,
        value: Float
    ): Float {
        // Without an item type no precision is known, so the value passes through.
        if (measurementType == null) {
            return value
        }
        val maxFractionDigits: Int
        // -1 marks items with no fixed precision; those are returned unrounded.
        maxFractionDigits = when (measurementType) {
            MeasurementType.WEIGHT, MeasurementType.BODY_FAT, MeasurementType.ORGAN_FAT_LEVEL, MeasurementType.BASAL_METABOLISM, MeasurementType.BODY_AGE, MeasurementType.SKELETAL_MUSCLE_RATIO, MeasurementType.BMI, MeasurementType.HEIGHT, MeasurementType.WAIST_CIRCUMFERENCE -> 1
            MeasurementType.BODY_TEMPERATURE, MeasurementType.MUSCLE -> 2
            MeasurementType.BLOOD_PRESSURE_LOW, MeasurementType.BLOOD_PRESSURE_HEIGHT -> 0
            else -> -1
        }
        if (maxFractionDigits == -1) {
            return value
        }
        // Going through value.toString() rounds the float's shortest decimal form rather than its
        // binary expansion; for example, WEIGHT 65.25 becomes 65.3 and BLOOD_PRESSURE_LOW 80.5
        // becomes 81 with HALF_UP.
        return BigDecimal(value.toString()).setScale(maxFractionDigits, BigDecimal.ROUND_HALF_UP)
            .toFloat()
    }

    fun toRequestBody(): CA199Body {
        // A missing tracking device is sent as code "00".
        val deviceTy: String = trackingDeviceId?.let{ dt -> dt.code } ?: "00"
        val deviceType: String? = deviceType?.let { dt -> dt.code }
        val registrationDate: String? =
            registrationDate?.let {dt -> DateUtil.formatIsoDate(dt) }
        val recordingItem: String = recordingItem.code
        // this.recordingItem is needed because the local recordingItem above shadows the property
        // with its String code.
        val recordingValue: Float = roundToItemScale(this.recordingItem, recordingValue)
        return CA199Body(
            deviceTy,
            deviceType,
            registrationDate,
            recordingItem,
            recordingValue
        )
    }

    companion object {
        fun toRequestBodyList(list: List<HealthRecordRegisterModel>?): List<CA199Body> = toRequestBodies(list)

        fun toRequestBodies(list: List<HealthRecordRegisterModel>?): List<CA199Body> {
            val bodies = mutableListOf<CA199Body>()
            // A null list yields an empty list.
            list?.forEach { bodies.add(it.toRequestBody()) }
            return bodies
        }
    }
}
