/*
 * Screen contract for GoalSettingPresenter's four ContractView results: goal info, a setting
 * result, possible weight, and onFinished for an empty response.
 */
package app.goal

import app.healthsync.BaseView
import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel

interface GoalSettingView : BaseView {
    fun onGoalInfo(goalInfoModel: GoalInfoModel)
    fun onGoalResult(settingGoalResultModel: SettingGoalResultModel)
    fun onFinished()

    fun onPossibleWeight(possibleWeightModel: SettingGoalPossibleWeightModel)
}
