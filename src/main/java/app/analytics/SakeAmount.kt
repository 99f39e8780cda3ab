/*
 * Maps sake consumption codes "00" to "07" to labels in 合 units, from not drinking up to seven or
 * more.
 */
package app.analytics

enum class SakeAmount(val code: String, override val label: String) : LabelProvider {
    ALCOHOL_CONSUMPTION_CODE_SAKE_00("00", "飲まない"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_01("01", "0.5合未満"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_02("02", "1合"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_03("03", "2合"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_04("04", "3合"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_05("05", "4合"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_06("06", "5～6合"),
    ALCOHOL_CONSUMPTION_CODE_SAKE_07("07", "7合以上")
}
