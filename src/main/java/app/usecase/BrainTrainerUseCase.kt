/*
 * Fetches the brain trainer status and hands it to a BrainTrainerOutput. loadBrainTrainer runs in
 * the hosting activity's lifecycle scope, and requestBrainTrainer moves the call onto the IO
 * dispatcher. The outcome selects the success callback, the failure pair, or notifyError for
 * thrown exceptions.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.StatusRequest
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 脳力トレーナー
 */
class BrainTrainerUseCase(context: Context, private val mCallback: BrainTrainerOutput) : BaseUseCase(context, mCallback) {
    companion object {
        private val tag = BrainTrainerUseCase::class.java.name
    }

    suspend fun requestBrainTrainer(): CACommonResponse<CA187Result>? = withContext(Dispatchers.IO) {
        StatusRequest(context, tag).fetchStatus(bearerAuthorization)
    }

    /**
     * The context must be a BaseActivity. The cast runs before launch, so any other context throws
     * to the caller.
     */
    fun loadBrainTrainer() {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = requestBrainTrainer()
                if (isSuccess(response)) {
                    mCallback.showBrainTrainerResult(response.result as CA187Result)
                } else {
                    notifyFailure(mCallback, response)
                    mCallback.showCommonResponse(response)
                }
            }.onFailure { notifyError(mCallback, it) }
        }
    }
}
