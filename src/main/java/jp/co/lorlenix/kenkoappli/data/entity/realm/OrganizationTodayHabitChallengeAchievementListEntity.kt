/*
 * Stores one row of today's habit-challenge achievements as a Realm object.
 * setTodayHabitChallengeAchievement keeps only the challenge type's code string and the
 * achievement flag. The accessor pairs below read and write those same fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopTodayHabitChallengeAchievementListModel

/**
 * 組織契約個人情報：本日達成の習慣チャレンジリスト
 */
open class OrganizationTodayHabitChallengeAchievementListEntity() : RealmObject() {

    /** チャレンジ項目を表す文字列 */
    @get:JvmName("getHabitChallengeType")
    var habitChallengeType: String? = null

    /** 達成状態を示すフラグ */
    @get:JvmName("getAchievementFlag")
    var achievementFlag: Boolean = false

    /**
     * 組織契約個人情報：本日達成の習慣チャレンジリストをセットする
     */
    fun setTodayHabitChallengeAchievement(todayHabitChallengeAchievement: OrgTopTodayHabitChallengeAchievementListModel) {
        // If the model has no challenge type, the stored type becomes null while the flag is still
        // copied, so a row can carry a flag with no type.
        this.habitChallengeType = todayHabitChallengeAchievement.habitChallengeType?.code
        this.achievementFlag = todayHabitChallengeAchievement.isAchievementFlag
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$habitChallengeType`(): String? = habitChallengeType
    open fun `realmSet$habitChallengeType`(value: String?) { habitChallengeType = value }
    open fun `realmGet$achievementFlag`(): Boolean = achievementFlag
    open fun `realmSet$achievementFlag`(value: Boolean) { achievementFlag = value }
}
