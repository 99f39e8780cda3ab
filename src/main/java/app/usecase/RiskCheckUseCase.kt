/*
 * Runs the risk check server calls and reports each outcome to a RiskCheckView. Each public method
 * launches a coroutine, performs one CA request on the IO dispatcher, and casts a successful
 * result into a model. Failed responses go to notifyFailure and thrown errors go to notifyError.
 * Saving is chained: CA133 is loaded first, and its version id is then attached to the caller's
 * model before CA134 is posted.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca133Request
import api.Ca134Request
import api.Ca135Request
import api.Ca155Fetcher
import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context must be a BaseActivity. Every method casts it before launching, so any other context
 * throws at call time, outside the try blocks.
 */
class RiskCheckUseCase(context: Context, private val view: RiskCheckView) : BaseUseCase(context, view) {
    companion object {
        private val TAG = RiskCheckUseCase::class.java.simpleName
    }

    /**
     * Shared body of both load methods. It fetches CA133, then either forwards the version id to
     * the save step or shows the model. When checkDisease2 is false, hda1cCode is cleared before
     * display.
     */
    private fun loadRiskCheckModelInternal(saveModel: Boolean, riskCheckModelForSave: RiskCheckModel?, checkDisease2: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The request runs on the IO dispatcher. The code after it resumes on the
                // lifecycle scope's main dispatcher, where the view callbacks are made.
                val response: CACommonResponse<*> = withContext(Dispatchers.IO) {
                    val ca133Request = Ca133Request(context, tag)
                    ca133Request.request(bearerAuthorization, checkDisease2, false)
                }
                if (isSuccess(response)) {
                    val ca133Result = response.result as CA133Result
                    val riskCheckModel = RiskCheckModel(ca133Result)
                    if (saveModel) {
                        // Save the caller's model under the version id returned by CA133
                        saveRiskCheckModel(riskCheckModel.versionId, riskCheckModelForSave)
                    } else {
                        if (!checkDisease2) {
                            riskCheckModel.hda1cCode = null
                        }
                        view.showRiskCheckModel(riskCheckModel)
                    }
                } else {
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                notifyError(view, e)
            }
        }
    }

    private fun saveRiskCheckModel(versionId: Int?, riskCheckModel: RiskCheckModel?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response: CACommonResponse<*> = withContext(Dispatchers.IO) {
                    val ca134Request = Ca134Request(context, tag)
                    // The version id is written into the caller's own object. A null model is
                    // replaced by an empty RiskCheckModel(), which never receives the id.
                    riskCheckModel?.versionId = versionId
                    ca134Request.request(bearerAuthorization, CA134Body(riskCheckModel ?: RiskCheckModel()))
                }
                if (isSuccess(response)) {
                    view.onRiskCheckModelSaved()
                } else {
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                notifyError(view, e)
            }
        }
    }

    /**
     * Passes CA155's lastDiseaseRiskCheckDate to the view, and that value may be null.
     */
    fun getPreviousRiskCheckDate() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response: CACommonResponse<*> = withContext(Dispatchers.IO) {
                    val ca155Fetcher = Ca155Fetcher(context, tag)
                    ca155Fetcher.fetchCa155(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val ca155Result = response.result as CA155Result
                    val date = ca155Result.lastDiseaseRiskCheckDate
                    view.showPreviousCheckDate(date)
                } else {
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                notifyError(view, e)
            }
        }
    }

    fun loadRiskCheckModel(checkDisease2: Boolean) {
        loadRiskCheckModelInternal(false, null, checkDisease2)
    }

    /**
     * No CA134 request is made unless the CA133 load succeeds first.
     */
    fun loadRiskCheckModelThenSave(riskCheckModel: RiskCheckModel?, checkDisease2: Boolean) {
        loadRiskCheckModelInternal(true, riskCheckModel, checkDisease2)
    }

    fun loadRiskCheckSimulationResultAsync(riskCheckModel: RiskCheckModel) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response: CACommonResponse<*> = withContext(Dispatchers.IO) {
                    val ca135Request = Ca135Request(context, tag)
                    // CA135 is sent the same CA134 body type that a save posts.
                    ca135Request.request(bearerAuthorization, CA134Body(riskCheckModel))
                }
                if (isSuccess(response)) {
                    val ca135Result = response.result as CA135Result
                    val riskCheckSimulationModel = DiseaseRiskCheckModel(ca135Result)
                    view.showSimulationResult(riskCheckSimulationModel)
                } else {
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                notifyError(view, e)
            }
        }
    }
}
