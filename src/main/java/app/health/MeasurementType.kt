package app.health

/**
 * 測定種別 コード値
 *
 * @property code 内部保持しているコード値
 */
enum class MeasurementType(val code: String) {
    WEIGHT("01"),// 体重
    BODY_FAT("02"),// 体脂肪率
    ORGAN_FAT_LEVEL("03"),// 内臓脂肪レベル
    BASAL_METABOLISM("04"),// 基礎代謝量
    BODY_AGE("05"),// 体内年齢
    MUSCLE("06"),// 筋肉量
    SKELETAL_MUSCLE_RATIO("07"),// 骨格筋率
    BMI("08"),// BMI
    /**
     * Codes jump from "08" to "10" and from "21" to "30"; fromCode needs exact strings, so "9" or
     * "8" return null.
     */
    BODY_TEMPERATURE("10"),// 体温
    BLOOD_PRESSURE_LOW("20"),// 血圧（最低血圧）
    BLOOD_PRESSURE_HEIGHT("21"),// 血圧（最高血圧）
    HEIGHT("30"),// 身長
    WAIST_CIRCUMFERENCE("31");// ウエスト
    companion object {
        fun fromCode(code: String?): MeasurementType? {
            return MeasurementType.entries.find { it.code == code }
        }
    }
}
