/*
 * Stores a habit achievement's date and status code as a Realm object filled from an
 * OrgHabitAchievementListModel. Both fields are rewritten on every call.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import java.util.Date
import app.model2.OrgHabitAchievementListModel

/**
 * 生活習慣達成リストEntity
 */
open class OrganizationHabitAchievementListEntity() : RealmObject() {

	var achievementDate: Date? = null

	var achievementStatus: String? = null

	fun setHabitAchievement(habitAchievementList: OrgHabitAchievementListModel) {
		// When the model has no date, the achievement date is cleared.
		habitAchievementList.achievementDate?.let {
			achievementDate = it.time
		} ?: run {
			achievementDate = null
		}
		// The status is reached through a ?. call, so a null status stores null, just as a missing
		// date does; no old status survives a later call.
		achievementStatus = habitAchievementList.achievementStatus?.code
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$achievementDate`(): Date? = achievementDate
    open fun `realmSet$achievementDate`(value: Date?) { achievementDate = value }
    open fun `realmGet$achievementStatus`(): String? = achievementStatus
    open fun `realmSet$achievementStatus`(value: String?) { achievementStatus = value }
}
