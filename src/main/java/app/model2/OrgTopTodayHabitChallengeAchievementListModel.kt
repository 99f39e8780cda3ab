/*
 * Represents one of today's habit challenges and whether it was achieved, built from either a
 * stored organization entity or a CA175 response item. Both constructors pass the raw challenge
 * type through TrackingKind.fromHabitChallengeType, so the resulting kind is nullable. The
 * achievement flag is copied as it is.
 */
package app.model2

import app.health.TrackingKind
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175TodayHabitChallengeAchievementList

data class OrgTopTodayHabitChallengeAchievementListModel(
    var habitChallengeType: TrackingKind?,
    val isAchievementFlag: Boolean
){
    constructor(
        todayHabitChallengeAchievement: OrganizationTodayHabitChallengeAchievementListEntity
    ):this(
        habitChallengeType = TrackingKind.fromHabitChallengeType(
            todayHabitChallengeAchievement.habitChallengeType
        ),
        isAchievementFlag = todayHabitChallengeAchievement.achievementFlag
    )

    constructor(
        todayHabitChallengeAchievement: CA175TodayHabitChallengeAchievementList
    ):this(
        habitChallengeType = TrackingKind.fromHabitChallengeType(
            todayHabitChallengeAchievement.habitChallengeType
        ),
        isAchievementFlag = todayHabitChallengeAchievement.achievementFlag
    )
}
