package app.advice.presenter

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel
import app.usecase.AdviceUseCase
import app.usecase.ProfileView

/**
 * Relays the advice screen's requests to AdviceUseCase and its results to the AdviceView.
 */
class AdvicePresenter(context: Context, private val view: AdviceView) :
    BasePresenter(context, view), ProfileView {

    private val useCase = AdviceUseCase(context, this)

    /** Date the one-year notice was last shown; null when never. */
    val noticeDate: String?
        get() = useCase.getUrgeDate()

    /** Bearer token handed to the OCR screen; null when the user has none. */
    val token: String?
        get() = runCatching { useCase.getCurrentType() }.getOrNull()

    val deviceId: String?
        get() = api.Ca109Request(context, TAG).deviceId

    /** Asks for the last checkup date (CA109). */
    fun start() {
        useCase.fetchPreviousCheckupDate()
    }

    /** Reloads the advice result (CA110). */
    fun refresh() {
        useCase.fetchAlraRex()
    }

    /** Loads the checkup results (CA113). */
    fun loadAdviceWithoutCode() {
        useCase.fetchAdviceAsync()
    }

    /** Loads the advice of one health type, "00" for none (CA115). */
    fun loadAdviceByCode(code: String) {
        useCase.retrieveAdviceAlraRex(code)
    }

    /** Judges the health type from weight and height (CA112). */
    fun loadBodyRiskCheck(weight: Float, height: Float) {
        useCase.fetchBmiResult(height, weight)
    }

    /** BMI simulation with other weight and height (CA112). */
    fun updateSimulation(weight: Float, height: Float) {
        useCase.retrieveBmiSimulationResult(height, weight)
    }

    fun saveNoticeDate(date: String) {
        useCase.saveUrgeDate(date)
    }

    override fun showBodyMetrics(
        heightInCentimeter: Float,
        standardBodyWeightInKilograms: Int?,
        bmi: Float?,
        goalBodyWeightInKilograms: Int?
    ) {
        view.onScoreResult(heightInCentimeter, standardBodyWeightInKilograms, bmi, goalBodyWeightInKilograms)
    }

    override fun showHealthTypes(
        healthTypes: ArrayList<AdviceHealthTypeModel>,
        recommendCourseTypes: ArrayList<AdviceHealthTypeModel>
    ) {
        view.onModelsLoaded(healthTypes, recommendCourseTypes)
    }

    override fun showStepCount(stepCount: Int?) {
        view.onSelectedCodeChanged(stepCount)
    }

    override fun showCheckupResults(checkupResults: MutableList<AlraRexModel>) {
        view.onAdviceListLoaded(checkupResults)
    }

    override fun showAdviceResult(result: AdviceResultModel) {
        view.onAdviceResultLoaded(result)
    }

    override fun showAdviceResultMessage(adviceResultMessage: String?) {
        view.onDateLoaded(adviceResultMessage)
    }

    companion object {
        private val TAG = AdvicePresenter::class.java.simpleName
    }
}
