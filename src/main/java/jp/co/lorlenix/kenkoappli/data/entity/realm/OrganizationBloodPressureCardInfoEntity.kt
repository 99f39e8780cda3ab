/*
 * Keeps the blood pressure card's current and previous lowest and highest readings as a Realm
 * object. setBloodPressureCardInfo overwrites all four nullable Int fields from an
 * OrgTopBloodPressureCardInfoModel in one call. A null in the model therefore clears the stored
 * value rather than keeping the old one.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopBloodPressureCardInfoModel

/**
 * 血圧カード情報Entity
 */
open class OrganizationBloodPressureCardInfoEntity() : RealmObject() {

	/**
	 * Null stands for a missing reading; nothing in this class substitutes zero for it.
	 */
	var lowestBloodPressure: Int? = null

	var highestBloodPressure: Int? = null

	/**
	 * The previous-reading pair is copied straight from the model. This class does not move the
	 * current values into it when new ones arrive, so both pairs change only through the setter
	 * method or the accessors.
	 */
	var previousLowestBloodPressure: Int? = null

	var previousHighestBloodPressure: Int? = null

	/**
	 * 詳細血圧カード情報
	 */
	fun setBloodPressureCardInfo(bloodPressureCardInfo: OrgTopBloodPressureCardInfoModel) {
		// 血圧最低値
		lowestBloodPressure = bloodPressureCardInfo.lowestBloodPressure
		// 血圧最高値
		highestBloodPressure = bloodPressureCardInfo.highestBloodPressure
		// 血圧最低値（前回）
		previousLowestBloodPressure = bloodPressureCardInfo.previousLowestBloodPressure
		// 血圧最高値（前回）
		previousHighestBloodPressure = bloodPressureCardInfo.previousHighestBloodPressure
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$lowestBloodPressure`(): Int? = lowestBloodPressure
    open fun `realmSet$lowestBloodPressure`(value: Int?) { lowestBloodPressure = value }
    open fun `realmGet$highestBloodPressure`(): Int? = highestBloodPressure
    open fun `realmSet$highestBloodPressure`(value: Int?) { highestBloodPressure = value }
    open fun `realmGet$previousLowestBloodPressure`(): Int? = previousLowestBloodPressure
    open fun `realmSet$previousLowestBloodPressure`(value: Int?) { previousLowestBloodPressure = value }
    open fun `realmGet$previousHighestBloodPressure`(): Int? = previousHighestBloodPressure
    open fun `realmSet$previousHighestBloodPressure`(value: Int?) { previousHighestBloodPressure = value }
}
