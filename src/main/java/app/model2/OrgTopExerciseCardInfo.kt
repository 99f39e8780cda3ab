/*
 * Holds a card's daily exercise time, daily calories burned and weekly exercise time. It can be
 * filled from a stored OrganizationExerciseCardInfoEntity or from a CA175ExerciseCardInfo
 * response. Both secondary constructors copy the three values unchanged, nulls included, with no
 * unit or type conversion. The properties are var, so callers may update them after construction.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175ExerciseCardInfo

data class OrgTopExerciseCardInfo(
    /** 日毎の運動の合計時間 */
    var dailyExerciseTime: Float?,
    /** 日毎の消費カロリーの合計 */
    var dailyCaloriesBurned: Float?,
    /** 週毎の運動の合計時間 */
    var weeklyExerciseTime: Float?
) {

    constructor(
        exerciseCardInfo: OrganizationExerciseCardInfoEntity
    ) : this(
        exerciseCardInfo.dailyExerciseTime,
        exerciseCardInfo.dailyCaloriesBurned,
        exerciseCardInfo.weeklyExerciseTime
    )

    constructor(
        exerciseCardInfo: CA175ExerciseCardInfo
    ) : this(
        exerciseCardInfo.dailyExerciseTime,
        exerciseCardInfo.dailyCaloriesBurned,
        exerciseCardInfo.weeklyExerciseTime
    )

    /**
     * Prints under the label OrgTopExerciseCardInfoModel instead of the class name.
     */
    override fun toString(): String {
        return "OrgTopExerciseCardInfoModel(" +
                "dailyExerciseTime=$dailyExerciseTime, " +
                "dailyCaloriesBurned=$dailyCaloriesBurned, " +
                "weeklyExerciseTime=$weeklyExerciseTime" +
                ")"
    }
}
