/*
 * Maps whiskey consumption codes "00" to "07" to labels counted in 杯, from not drinking up to
 * seven or more. The code field holds the stored value.
 */
package app.analytics

enum class WhiskeyAmount(val code: String, override val label: String) : LabelProvider {
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_00("00", "飲まない"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_01("01", "0.5杯未満"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_02("02", "1杯"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_03("03", "2杯"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_04("04", "3杯"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_05("05", "4杯"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_06("06", "5～6杯"),
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_07("07", "7杯以上");
}
