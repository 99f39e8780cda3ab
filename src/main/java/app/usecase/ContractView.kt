/*
 * Extends the shared view callbacks with goal-setting results: possible weight, goal result, goal
 * info and an empty state.
 */
package app.usecase

import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel

interface ContractView : BaseView {
    fun showPossibleWeight(response: SettingGoalPossibleWeightModel)
    fun showGoalResult(response: SettingGoalResultModel)
    fun showEmpty()
    fun showGoalInfo(response: GoalInfoModel)
}
