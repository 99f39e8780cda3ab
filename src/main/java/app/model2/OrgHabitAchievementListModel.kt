/*
 * Holds one habit achievement entry, a date and a status, built from a stored entity or from a
 * CA175 response.
 */
package app.model2

import app.analytics.DateUtil
import app.health.RequirementScope
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175HabitAchievementList

/**
 * HABIT達成率お知らせ/HABIT達成がお知らせ一覧情報
 *
 */
data class OrgHabitAchievementListModel(
    val achievementDate: Calendar? = null,//達成日
    val achievementStatus : RequirementScope? = null //達成ステータス
) {
    /**
     * Both properties default to null, so the no-argument form is an entry with neither date nor
     * status. Here the stored date goes through DateUtil.toCalendarOrNull and the status code
     * through RequirementScope.lookup.fromCode.
     */
    constructor(habitAchievementListInfo: OrganizationHabitAchievementListEntity) : this(
        achievementDate = DateUtil.toCalendarOrNull(habitAchievementListInfo.achievementDate),
        achievementStatus = RequirementScope.lookup.fromCode(habitAchievementListInfo.achievementStatus)

    )
    /**
     * The status is mapped the same way as for the entity, but the date uses
     * DateUtil.parseCalendar instead.
     */
    constructor(habitAchievementListInfo: CA175HabitAchievementList) : this(
        achievementDate = DateUtil.parseCalendar(habitAchievementListInfo.achievementDate),
        achievementStatus = RequirementScope.lookup.fromCode(habitAchievementListInfo.achievementStatus)
    )
}
