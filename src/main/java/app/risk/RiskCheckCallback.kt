/*
 * RiskCheckCallbackWrapper calls onRiskCheck with loaded input data and onError with the previous
 * check date.
 */
package app.risk

import app.healthsync.BaseView
import app.model2.RiskCheckModel

interface RiskCheckCallback:BaseView {

    fun onRiskCheck(riskCheckModel:RiskCheckModel)

    fun onError(message:String?)

}
