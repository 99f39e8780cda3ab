/*
 * Stores whether one entry habit has been achieved, as a Realm object holding the habit's code
 * string and an achievement flag from an EntryHabitAchievementModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.EntryHabitAchievementModel

/**
 * エントリー生活習慣達成リストEntity
 */
open class OrganizationEntryHabitAchievementListEntity() : RealmObject() {

	var entryHabitCode: String? = null

	var achievementFlg: Boolean = false

	/**
	 * エントリー生活習慣達成リスト
	 */
	fun setEntryHabitAchievement(entryHabitAchievement: EntryHabitAchievementModel) {
		// The habit is kept as the plain code string from getEntryHabitCodeValue(), and the flag
		// stays false until this method sets it.
		entryHabitCode = entryHabitAchievement.getEntryHabitCodeValue().code
		achievementFlg = entryHabitAchievement.isAchievementEnabled
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$entryHabitCode`(): String? = entryHabitCode
    open fun `realmSet$entryHabitCode`(value: String?) { entryHabitCode = value }
    open fun `realmGet$achievementFlg`(): Boolean = achievementFlg
    open fun `realmSet$achievementFlg`(value: Boolean) { achievementFlg = value }
}
