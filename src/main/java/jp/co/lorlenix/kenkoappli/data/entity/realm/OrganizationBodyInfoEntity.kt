/*
 * Holds one snapshot of body measurements as a Realm object: height, weight, waistline, both blood
 * pressure readings and body temperature. setBodyInfo copies every field from an
 * OrgTopBodyInfoModel in a single pass, with no unit conversion or range checks, and nulls in the
 * model overwrite stored values. The blood pressure fields also appear in the blood pressure card
 * entity, but the two are separate objects and nothing here keeps them in step.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopBodyInfoModel

/**
 * 身体情報Entity
 */
open class OrganizationBodyInfoEntity() : RealmObject() {

	/**
	 * The model's values must be assignable to these types, Float for measurements and Int for
	 * blood pressure, so changing one side means changing the other.
	 */
	var height: Float? = null

	var weight: Float? = null

	var currentWaistline: Float? = null

	var highestBloodPressure: Int? = null

	var lowestBloodPressure: Int? = null

	var bodyTemperature: Float? = null

	/**
	 * Assigns all six fields unconditionally, so a second call with a different model leaves only
	 * that model's values.
	 */
	fun setBodyInfo(orgTopBodyInfo: OrgTopBodyInfoModel) {
		// 身長
		height = orgTopBodyInfo.height
		// 体重
		weight = orgTopBodyInfo.weight
		// 腹囲
		currentWaistline = orgTopBodyInfo.currentWaistline
		// 最高血圧
		highestBloodPressure = orgTopBodyInfo.highestBloodPressure
		// 最低血圧
		lowestBloodPressure = orgTopBodyInfo.lowestBloodPressure
		// 体温
		bodyTemperature = orgTopBodyInfo.bodyTemperature
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$height`(): Float? = height
    open fun `realmSet$height`(value: Float?) { height = value }
    open fun `realmGet$weight`(): Float? = weight
    open fun `realmSet$weight`(value: Float?) { weight = value }
    open fun `realmGet$currentWaistline`(): Float? = currentWaistline
    open fun `realmSet$currentWaistline`(value: Float?) { currentWaistline = value }
    open fun `realmGet$highestBloodPressure`(): Int? = highestBloodPressure
    open fun `realmSet$highestBloodPressure`(value: Int?) { highestBloodPressure = value }
    open fun `realmGet$lowestBloodPressure`(): Int? = lowestBloodPressure
    open fun `realmSet$lowestBloodPressure`(value: Int?) { lowestBloodPressure = value }
    open fun `realmGet$bodyTemperature`(): Float? = bodyTemperature
    open fun `realmSet$bodyTemperature`(value: Float?) { bodyTemperature = value }
}
