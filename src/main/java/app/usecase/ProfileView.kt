/*
 * Display callbacks for profile data: body metrics, health and recommended course types, step
 * count, checkup results, and the advice result and its message.
 */
package app.usecase

import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel

/**
 * プロフィールデータ取得アクションインターフェース
 */
interface ProfileView : BaseView {
    /**
     * Height is always given, while standard weight, BMI and goal weight may each be null.
     */
    fun showBodyMetrics(
        heightInCentimeter: Float,
        standardBodyWeightInKilograms: Int?,
        bmi: Float?,
        goalBodyWeightInKilograms: Int?
    )
    fun showHealthTypes(healthTypes: ArrayList<AdviceHealthTypeModel>, recommendCourseTypes: ArrayList<AdviceHealthTypeModel>)
    fun showStepCount(stepCount: Int?)
    fun showCheckupResults(checkupResults: MutableList<AlraRexModel>)
    fun showAdviceResult(result: AdviceResultModel)
    fun showAdviceResultMessage(adviceResultMessage: String?)
}
