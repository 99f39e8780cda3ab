/*
 * Callbacks through which RiskCheckUseCase delivers a save confirmation, the previous check date,
 * loaded models and simulation results.
 */
package app.usecase

import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel

interface RiskCheckView : BaseView {
    fun onRiskCheckModelSaved()
    fun showPreviousCheckDate(str: String?)
    fun showRiskCheckModel(riskCheckModel: RiskCheckModel)
    fun showSimulationResult(riskCheckSimulationModel: DiseaseRiskCheckModel)
}
