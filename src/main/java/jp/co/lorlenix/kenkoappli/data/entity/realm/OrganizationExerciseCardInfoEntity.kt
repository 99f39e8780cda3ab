/*
 * Keeps the exercise card's daily exercise time, daily calories burned and weekly exercise time as
 * a Realm object. setExerciseCardInfo overwrites all three nullable Float fields from an
 * OrgTopExerciseCardInfo in one call, so nulls in the model replace stored values instead of
 * keeping older ones.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopExerciseCardInfo

/**
 * 運動カード情報
 */
open class OrganizationExerciseCardInfoEntity() : RealmObject() {

	var dailyExerciseTime: Float? = null

	var dailyCaloriesBurned: Float? = null

	/**
	 * The weekly figure is stored exactly as the model gives it; it is not summed from the daily
	 * values in this class.
	 */
	var weeklyExerciseTime: Float? = null

	/**
	 * 詳細運動カード情報
	 */
	fun setExerciseCardInfo(orgTopExerciseCardInfo: OrgTopExerciseCardInfo) {

		// 運動時間（1日）
		dailyExerciseTime = orgTopExerciseCardInfo.dailyExerciseTime
		// 消費カロリー（1日）
		dailyCaloriesBurned = orgTopExerciseCardInfo.dailyCaloriesBurned
		// 運動時間（1週間）
		weeklyExerciseTime = orgTopExerciseCardInfo.weeklyExerciseTime
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$dailyExerciseTime`(): Float? = dailyExerciseTime
    open fun `realmSet$dailyExerciseTime`(value: Float?) { dailyExerciseTime = value }
    open fun `realmGet$dailyCaloriesBurned`(): Float? = dailyCaloriesBurned
    open fun `realmSet$dailyCaloriesBurned`(value: Float?) { dailyCaloriesBurned = value }
    open fun `realmGet$weeklyExerciseTime`(): Float? = weeklyExerciseTime
    open fun `realmSet$weeklyExerciseTime`(value: Float?) { weeklyExerciseTime = value }
}
