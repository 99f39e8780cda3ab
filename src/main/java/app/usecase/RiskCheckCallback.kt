package app.usecase

import app.model2.RiskCheckModel

/**
 * Receives RiskCheckHistoryUseCase success results on the activity's main thread.
 */
interface RiskCheckCallback:BaseView {
    fun onPreviousDateLoaded(date:String?)
    fun onInputDataLoaded(riskCheckModel:RiskCheckModel)
}

/** The name the risk check history screen uses for this callback. */
typealias RiskCheckHistoryCallback = RiskCheckCallback
