/*
 * Records, for each kind of Repro event, the date it was last saved, in one Realm object with one
 * nullable Date column per event. saveDate picks the column from the event and overwrites it with
 * the given date, so each column keeps only the latest value and earlier ones are lost. Callers
 * must pass one of the six handled events, because any other value throws. The realmGet/realmSet
 * pairs expose the same six fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import app.health.ReproEvent
import io.realm.RealmObject
import java.util.Date

/**
 * Repro記録日時
 */
open class ReproEventTrackingDateEntity() : RealmObject() {

    /** 体重記録の記録日時を保持 */
    @get:JvmName("getWeightRecordDate")
    var weightRecordDate: Date? = null

    /** 歩数の目標数達成の記録日時を保持 */
    @get:JvmName("getWalkingGoalAchievementDate")
    var walkingGoalAchievementDate: Date? = null

    /** 血圧記録の記録日時を保持 */
    @get:JvmName("getBloodPressureRecordDate")
    var bloodPressureRecordDate: Date? = null

    /**
     * Set only by saveDate for WALKING_HABIT_CHALLENGE_MEDAL_GETTING, so it stays null until that
     * event has been saved once.
     */
    @get:JvmName("getWalkingHabitChallengeMedalDate")
    var walkingHabitChallengeMedalDate: Date? = null

    @get:JvmName("getMealHabitChallengeMedalDate")
    var mealHabitChallengeMedalDate: Date? = null

    @get:JvmName("getWeightHabitChallengeMedalDate")
    var weightHabitChallengeMedalDate: Date? = null

    /**
     * タイムスタンプを保存する。
     */
    fun saveDate(event: ReproEvent, today: Date) {
        // Maps six events to six fields one to one. For example, saveDate(WEIGHT_RECORD, d) sets
        // weightRecordDate to d and leaves the other five dates untouched. Any other event reaches
        // the else branch and throws AssertionError, which is an Error rather than an Exception,
        // so catch (e: Exception) does not stop it.
        when (event) {
            // The stored value is exactly the Date passed in, including its time of day, because
            // nothing here truncates it to the start of the day.
            ReproEvent.WALKING_HABIT_CHALLENGE_MEDAL_GETTING -> this.walkingHabitChallengeMedalDate = today
            ReproEvent.MEAL_HABIT_CHALLENGE_MEDAL_GETTING -> this.mealHabitChallengeMedalDate = today
            ReproEvent.WEIGHT_HABIT_CHALLENGE_MEDAL_GETTING -> this.weightHabitChallengeMedalDate = today
            ReproEvent.WALKING_GOAL_ACHIEVEMENT -> this.walkingGoalAchievementDate = today
            ReproEvent.WEIGHT_RECORD -> this.weightRecordDate = today
            ReproEvent.BLOOD_PRESSURE_RECORD -> this.bloodPressureRecordDate = today
            else -> throw AssertionError("Invalid ReproEvent enum")
        }
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$walkingHabitChallengeMedalDate`(): Date? = walkingHabitChallengeMedalDate
    open fun `realmSet$walkingHabitChallengeMedalDate`(value: Date?) { walkingHabitChallengeMedalDate = value }
    open fun `realmGet$mealHabitChallengeMedalDate`(): Date? = mealHabitChallengeMedalDate
    open fun `realmSet$mealHabitChallengeMedalDate`(value: Date?) { mealHabitChallengeMedalDate = value }
    open fun `realmGet$weightHabitChallengeMedalDate`(): Date? = weightHabitChallengeMedalDate
    open fun `realmSet$weightHabitChallengeMedalDate`(value: Date?) { weightHabitChallengeMedalDate = value }
    open fun `realmGet$walkingGoalAchievementDate`(): Date? = walkingGoalAchievementDate
    open fun `realmSet$walkingGoalAchievementDate`(value: Date?) { walkingGoalAchievementDate = value }
    open fun `realmGet$weightRecordDate`(): Date? = weightRecordDate
    open fun `realmSet$weightRecordDate`(value: Date?) { weightRecordDate = value }
    open fun `realmGet$bloodPressureRecordDate`(): Date? = bloodPressureRecordDate
    open fun `realmSet$bloodPressureRecordDate`(value: Date?) { bloodPressureRecordDate = value }
}
