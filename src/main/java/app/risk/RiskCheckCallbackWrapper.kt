/*
 * Connects RiskCheckHistoryUseCase to the app.risk RiskCheckCallback. The wrapper passes itself as
 * the use case's callback, and its two fetch methods start the use case's loads. onInputDataLoaded
 * forwards loaded input to onRiskCheck, and onPreviousDateLoaded forwards the loaded date to
 * onError.
 */
package app.risk

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.RiskCheckModel
import app.usecase.RiskCheckCallback as RiskCheckHistoryCallback
import app.usecase.RiskCheckHistoryUseCase

class RiskCheckCallbackWrapper(

    context:Context,

    private val callback:RiskCheckCallback

): BasePresenter(context,callback), RiskCheckHistoryCallback {

    private val riskChecker = RiskCheckHistoryUseCase(context, this)

    override fun onInputDataLoaded(riskCheckModel:RiskCheckModel) {
        callback.onRiskCheck(riskCheckModel)
    }

    fun fetchPreviousRiskCheckDate() {
        riskChecker.fetchPreviousRiskCheckDate()
    }

    fun fetchRiskCheckInputData() {
        riskChecker.fetchRiskCheckInputData()
    }

    override fun onPreviousDateLoaded(date:String?) {
        callback.onError(date)
    }

}
