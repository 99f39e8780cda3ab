/*
 * Maps beer consumption codes "00" through "07" to Japanese display labels, with code holding the
 * stored value and label served through LabelProvider.
 */
package app.analytics

enum class BeerAmount(val code: String, override val label: String) : LabelProvider {
    ALCOHOL_CONSUMPTION_CODE_BEER_00("00", "飲まない"),
    ALCOHOL_CONSUMPTION_CODE_BEER_01("01", "0.5本未満"),
    ALCOHOL_CONSUMPTION_CODE_BEER_02("02", "1本"),
    ALCOHOL_CONSUMPTION_CODE_BEER_03("03", "2本"),
    ALCOHOL_CONSUMPTION_CODE_BEER_04("04", "3本"),
    ALCOHOL_CONSUMPTION_CODE_BEER_05("05", "4本"),
    ALCOHOL_CONSUMPTION_CODE_BEER_06("06", "5～6本"),
    ALCOHOL_CONSUMPTION_CODE_BEER_07("07", "7本以上");
}
