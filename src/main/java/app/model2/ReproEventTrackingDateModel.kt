/*
 * Copies the six date references of a ReproEventTrackingDateEntity into a plain data class. There
 * is one nullable field per date.
 */
package app.model2

import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.realm.ReproEventTrackingDateEntity

data class ReproEventTrackingDateModel(
    val walkingHabitChallengeMedalDate: Date?,
    val mealHabitChallengeMedalDate: Date?,
    val weightHabitChallengeMedalDate: Date?,
    val walkingGoalAchievementDate: Date?,
    val weightRecordDate: Date?,
    val bloodPressureRecordDate: Date?,
) {
    /**
     * Each field takes the entity field of the same name, and a null date in the entity stays
     * null.
     */
    constructor(entity: ReproEventTrackingDateEntity) : this(
        walkingHabitChallengeMedalDate = entity.walkingHabitChallengeMedalDate,
        mealHabitChallengeMedalDate = entity.mealHabitChallengeMedalDate,
        weightHabitChallengeMedalDate = entity.weightHabitChallengeMedalDate,
        walkingGoalAchievementDate = entity.walkingGoalAchievementDate,
        weightRecordDate = entity.weightRecordDate,
        bloodPressureRecordDate = entity.bloodPressureRecordDate
    )
}
