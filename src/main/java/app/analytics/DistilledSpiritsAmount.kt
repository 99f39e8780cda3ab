/*
 * Maps distilled-spirits consumption codes "00" through "07" to labels in 合 units. Entries are
 * declared in code order, so each ordinal matches the numeric value of its code.
 */
package app.analytics

enum class DistilledSpiritsAmount(val code: String, override val label: String) : LabelProvider {
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00("00", "飲まない"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_01("01", "0.5合未満"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_02("02", "1合"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_03("03", "2合"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_04("04", "3合"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_05("05", "4合"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_06("06", "5～6合"),
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_07("07", "7合以上"),
}
