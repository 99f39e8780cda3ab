/*
 * Pairs a record category with a flag telling whether its card is displayed, and exposes both
 * through a getter and a read-only property.
 */
package app.model2

import app.health.RecordCategory

data class CardDisplayInfoModel(val cardType: RecordCategory, val cardDisplayFlg: Boolean) {
    fun getCardKind(): RecordCategory {
        return cardType
    }

    val isCardDisplayed: Boolean
        get() {
            return cardDisplayFlg
        }

    override fun toString(): String =
        "OrgTopCardDisplayInfoModel(cardType=$cardType, cardDisplayFlg=$cardDisplayFlg)"
}
