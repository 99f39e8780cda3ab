/*
 * Records whether one card type is shown, storing the type's code string and a display flag in a
 * Realm object filled from a CardDisplayInfoModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.CardDisplayInfoModel

/**
 * カード表示情報レコードEntity
 */
open class OrganizationCardDisplayInfoEntity() : RealmObject() {

	var cardType: String? = null

	var cardDisplayFlg: Boolean = false

	/**
	 * カード表示情報
	 */
	fun setCardDisplayInfo(cardDisplayInfo: CardDisplayInfoModel) {
		// Stores the code rather than the type itself, so reading it back means mapping the string
		// to a card type again.
		cardType = cardDisplayInfo.cardType.code
		cardDisplayFlg = cardDisplayInfo.isCardDisplayed
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$cardType`(): String? = cardType
    open fun `realmSet$cardType`(value: String?) { cardType = value }
    open fun `realmGet$cardDisplayFlg`(): Boolean = cardDisplayFlg
    open fun `realmSet$cardDisplayFlg`(value: Boolean) { cardDisplayFlg = value }
}
