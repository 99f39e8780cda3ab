/*
 * Loads the date of the previous disease risk check and the risk check input data, using two
 * independent requests that share no state in this class. Each runs on Dispatchers.IO in the
 * activity's lifecycleScope and delivers its result to RiskCheckCallback on the main thread.
 * Failed responses go to notifyFailure and caught exceptions to notifyError. The context must be a
 * BaseActivity for the cast to succeed.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca133Request
import api.Ca155Fetcher
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RiskCheckHistoryUseCase(context: Context, private val mCallback: RiskCheckCallback): BaseUseCase(context, mCallback){
    fun fetchPreviousRiskCheckDate() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca155Fetcher(context, tag).fetchCa155(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // The date can be null and is passed through as is.
                    mCallback.onPreviousDateLoaded(response.result.lastDiseaseRiskCheckDate)
                }else{
                    notifyFailure(mCallback, response)
                }
            } catch (e: Exception) {
                notifyError(mCallback, e)
            }
        }
    }

    fun fetchRiskCheckInputData() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca133Request(context, tag).request(bearerAuthorization,false,true)
                }
                if (isSuccess(response)) {
                    // The whole result is wrapped in one model before it reaches the callback.
                    val riskCheckModel = RiskCheckModel(response.result)
                    mCallback.onInputDataLoaded(riskCheckModel)
                }else{
                    notifyFailure(mCallback, response)
                }
            } catch (e: Exception) {
                notifyError(mCallback, e)
            }
        }
    }
}
