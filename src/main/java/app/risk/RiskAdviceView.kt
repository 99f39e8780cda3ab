/*
 * Presenter over two use cases that each get this object as their view. The fetch, load and
 * request methods only forward to RiskCheckUseCase or AdviceUseCase. Results come back through the
 * overridden view methods. Of those, only the five listed in the class comment reach the listener.
 */
package app.risk

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel
import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel
import app.usecase.AdviceUseCase
import app.usecase.ProfileView
import app.usecase.RiskCheckUseCase
import app.usecase.RiskCheckView

/**
 * Relays RiskCheckUseCase and AdviceUseCase results to the listener: showSimulationResult goes to
 * onAdvice, showRiskCheckModel to onRiskCheckResult, showPreviousCheckDate to onMessage,
 * onRiskCheckModelSaved to onComplete, and showAdviceResultMessage to onAdviceFailed.
 */
class RiskAdviceView(

    context:Context,

    private val callback:RiskAdviceListener

):BasePresenter(context,callback), RiskCheckView, ProfileView {

    /**
     * Both use cases are built during construction with this as their view, so their results
     * arrive through the overrides below.
     */
    private val riskChecker:RiskCheckUseCase = RiskCheckUseCase(context, this)
    private val adviceChecker:AdviceUseCase = AdviceUseCase(context, this)

    /**
     * Checkup, health-type, advice-result, body-metric and step-count results are not relayed:
     * their arguments are dropped and only callback is handed to BasePresenter.callbackOrNothing.
     */
    override fun showCheckupResults(models:MutableList<AlraRexModel>) {
        BasePresenter.callbackOrNothing(callback)
    }

    override fun showHealthTypes(models:ArrayList<AdviceHealthTypeModel>,
            modelsAll:ArrayList<AdviceHealthTypeModel>) {
        BasePresenter.callbackOrNothing(callback)
    }

    override fun showAdviceResult(adviceResultModel:AdviceResultModel) {
        BasePresenter.callbackOrNothing(callback)
    }

    override fun showBodyMetrics(ast:Float,
            redHeart:Int?,
            weight:Float?,
            height:Int?) {
        BasePresenter.callbackOrNothing(callback)
    }

    override fun showStepCount(workout:Int?) {
        BasePresenter.callbackOrNothing(callback)
    }

    /**
     * The checkup date goes through AdviceUseCase, while the risk-check date below goes through
     * RiskCheckUseCase.
     */
    fun fetchPreviousCheckupDate() {
        adviceChecker.fetchPreviousCheckupDate()
    }

    fun fetchPreviousRiskCheckDate() {
        riskChecker.getPreviousRiskCheckDate()
    }

    fun loadRiskCheckModel(enabled:Boolean) {
        riskChecker.loadRiskCheckModel(enabled)
    }

    fun requestRiskCheck(riskCheckModel:RiskCheckModel) {
        riskChecker.loadRiskCheckSimulationResultAsync(riskCheckModel)
    }

    /**
     * Unlike requestRiskCheck, which asks for an async simulation result, this passes the model
     * and flag to the use case's load-then-save path.
     */
    fun requestRiskCheckWithFlag(riskCheckModel:RiskCheckModel,enabled:Boolean) {
        riskChecker.loadRiskCheckModelThenSave(riskCheckModel, enabled)
    }

    override fun showAdviceResultMessage(message:String?) {
        callback.onAdviceFailed(message)
    }

    override fun onRiskCheckModelSaved() {
        callback.onComplete()
    }

    override fun showRiskCheckModel(model:RiskCheckModel) {
        callback.onRiskCheckResult(model)
    }

    override fun showPreviousCheckDate(date:String?) {
        callback.onMessage(date)
    }

    override fun showSimulationResult(model:DiseaseRiskCheckModel) {
        callback.onAdvice(model)
    }

}
