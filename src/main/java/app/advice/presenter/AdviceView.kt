package app.advice.presenter

import app.healthsync.BaseView
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel

/**
 * The advice screen as AdvicePresenter sees it: each use case result arrives here on the main
 * thread.
 */
interface AdviceView : BaseView {
    /** Last checkup date (CA109); null when none is registered. */
    fun onDateLoaded(date: String?)

    /** Checkup results (CA113). */
    fun onAdviceListLoaded(data: List<AlraRexModel>)

    /** Advice result (CA110). */
    fun onAdviceResultLoaded(adviceResultModel: AdviceResultModel)

    /** Health type judged from weight and height (CA112). */
    fun onSelectedCodeChanged(code: Int?)

    /** Advice of the asked health type and of every type (CA115). */
    fun onModelsLoaded(models: ArrayList<AdviceHealthTypeModel>, modelsAll: ArrayList<AdviceHealthTypeModel>)

    /** BMI simulation (CA112): BMI, age, health age and health type. */
    fun onScoreResult(score: Float, count: Int?, rate: Float?, level: Int?)
}
