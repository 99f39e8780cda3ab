/*
 * Maps wine consumption codes "00" to "07" to labels counted in 杯, from not drinking up to seven
 * or more.
 */
package app.analytics

enum class WineAmount(val code: String, override val label: String) : LabelProvider {
    ALCOHOL_CONSUMPTION_CODE_WINE_00("00", "飲まない"),
    ALCOHOL_CONSUMPTION_CODE_WINE_01("01", "0.5杯未満"),
    ALCOHOL_CONSUMPTION_CODE_WINE_02("02", "1杯"),
    ALCOHOL_CONSUMPTION_CODE_WINE_03("03", "2杯"),
    ALCOHOL_CONSUMPTION_CODE_WINE_04("04", "3杯"),
    ALCOHOL_CONSUMPTION_CODE_WINE_05("05", "4杯"),
    ALCOHOL_CONSUMPTION_CODE_WINE_06("06", "5～6杯"),
    ALCOHOL_CONSUMPTION_CODE_WINE_07("07", "7杯以上");
}
