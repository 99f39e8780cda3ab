/*
 * Stores the body temperature card's latest and previous readings as a Realm object.
 * setBodyTemperatureInfo replaces both nullable Float fields from a BodyTemperatureCardInfoModel,
 * so a missing value in the model clears the stored one.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.BodyTemperatureCardInfoModel

/**
 * 体温カード情報Entity
 */
open class OrganizationBodyTemperatureCardInfoEntity() : RealmObject() {

	var bodyTemperature: Float? = null

	/**
	 * Not derived from bodyTemperature here; it comes only from the model or the accessors.
	 */
	var previousBodyTemperature: Float? = null


	/**
	 * 体温カード情報
	 */
	fun setBodyTemperatureInfo(bodyTemperatureCardInfo: BodyTemperatureCardInfoModel) {
		// 体温
		bodyTemperature = bodyTemperatureCardInfo.bodyTemperature
		// 体温（前回）
		previousBodyTemperature = bodyTemperatureCardInfo.previousBodyTemperature
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$bodyTemperature`(): Float? = bodyTemperature
    open fun `realmSet$bodyTemperature`(value: Float?) { bodyTemperature = value }
    open fun `realmGet$previousBodyTemperature`(): Float? = previousBodyTemperature
    open fun `realmSet$previousBodyTemperature`(value: Float?) { previousBodyTemperature = value }
}
