/*
 * Callbacks RiskAdviceView fires: onMessage gets the previous check date, onAdvice the simulation
 * result, and onComplete follows a save.
 */
package app.risk

import app.healthsync.BaseView
import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel

interface RiskAdviceListener:BaseView {

    fun onMessage(date:String?)

    fun onAdvice(result:DiseaseRiskCheckModel)

    fun onRiskCheckResult(riskCheckModel:RiskCheckModel)

    fun onComplete()

    fun onAdviceFailed(message:String?)

}
