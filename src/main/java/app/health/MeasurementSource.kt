package app.health

// --------------------------------------------------------------------------------
// 測定機器種別
// --------------------------------------------------------------------------------
/**
 * 測定機器種別
 *
 * @property code 測定機器種別コード
 *  0: 手動入力
 *  2: 体組成計
 *  3: 血圧計
 */
enum class MeasurementSource(val code: String) {
    /**
     * No entry uses "1", and there is no lookup here; codes are strings.
     */
    MANUAL_INPUT("0"),
    BODY_COMPOSITION_SCALE("2"),
    BLOOD_PRESSURE("3");

    companion object
}
