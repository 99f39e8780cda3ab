/*
 * Contract through which the Bodygram use case reports progress, connection and token results,
 * errors and measurements to its screen.
 */
package app.usecase

import app.model2.BodyGramResultModel
import app.model2.DialogModel

interface BodyGramCallback : BaseView {
    fun hideProgress()
    fun showErrorDialog(error: DialogModel)
    fun showConnectionError(message: String?)
    fun onConnectionDone()
    fun onTokenSaved()
    fun showMeasureResult(
        resultModel: BodyGramResultModel, errorCode: String?, errorMessage: String?
    )
}
