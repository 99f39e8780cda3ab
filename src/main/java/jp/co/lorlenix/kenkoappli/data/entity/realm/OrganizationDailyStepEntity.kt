/*
 * Stores one day's step count and target as a Realm object. The recording date is taken from the
 * time property of the model's recordingCalendar, and stays null when that is null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import java.util.Date
import app.model2.DailyStepModel

/**
 * 日別歩数レコードEntity
 */
open class OrganizationDailyStepEntity() : RealmObject() {

	var recordingDate: Date? = null

	/**
	 * Unlike objectiveValue, step is non-null with a default of 0. An unset step therefore reads
	 * as 0, while a missing target stays null.
	 */
	var step: Int = 0

	var objectiveValue: Int? = null

	/**
	 * 日別歩数レコード
	 */
	fun setDailyStepEntity(dailyStepModel: DailyStepModel) {
		// 記録日
		recordingDate = dailyStepModel.recordingCalendar?.time
		// 歩数
		step = dailyStepModel.stepCount
		// 目標値
		objectiveValue = dailyStepModel.objectiveValue
	}

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$recordingDate`(): Date? = recordingDate
    open fun `realmSet$recordingDate`(value: Date?) { recordingDate = value }
    open fun `realmGet$step`(): Int = step
    open fun `realmSet$step`(value: Int) { step = value }
    open fun `realmGet$objectiveValue`(): Int? = objectiveValue
    open fun `realmSet$objectiveValue`(value: Int?) { objectiveValue = value }
}
