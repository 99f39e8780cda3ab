/*
 * Holds the meal card as a Realm object: a list of meal info records plus the time of the last
 * meal. setMealCardInfo rebuilds the list from an OrgTopMealCardInfo, creating a new managed
 * record for each model entry. Because it creates objects, it must run inside a write transaction
 * on the given realm.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import app.model2.OrgTopMealCardInfo

/**
 * 食事カード情報Entity
 */
open class OrganizationMealCardInfoEntity() : RealmObject() {

	var mealInfoList: RealmList<OrganizationMealInfoRecordEntity> = RealmList()

	var lastMealDateTime: Date? = null

	/**
	 * 食事カード情報
	 */
	fun setMealCardInfo(realm: Realm, orgTopMealCardInfoModel: OrgTopMealCardInfo) {

		// Clearing first stops repeated calls from appending duplicates. It only unlinks the old
		// records from the list and does not delete them from the realm.
		mealInfoList.clear()
		orgTopMealCardInfoModel.mealInfoList.forEach {
			// Each record is created in the realm, then filled and appended, so the list holds
			// managed objects; three model entries yield three new records.
			val mealInfoRecord = realm.createObject(OrganizationMealInfoRecordEntity::class.java)
			mealInfoRecord.setMealInfoRecord(it)
			mealInfoList.add(mealInfoRecord)
		}

		// 最終記録日時
		lastMealDateTime = orgTopMealCardInfoModel.lastMealDateTime?.time
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$mealInfoList`(): RealmList<OrganizationMealInfoRecordEntity> = mealInfoList
    open fun `realmSet$mealInfoList`(value: RealmList<OrganizationMealInfoRecordEntity>) { mealInfoList = value }
    open fun `realmGet$lastMealDateTime`(): Date? = lastMealDateTime
    open fun `realmSet$lastMealDateTime`(value: Date?) { lastMealDateTime = value }
}
