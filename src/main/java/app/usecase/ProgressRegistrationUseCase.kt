/*
 * Reads and writes the registration progress through two coroutines on the Activity's lifecycle
 * scope. fetchRegistrationProgress calls Ca145Fetcher on Dispatchers.IO and maps the returned code
 * to a RegistrationStep for showProgressCode. registerProgress sends a step with
 * ProgressCodeUpdater and calls clearSleepData on success. Results that isSuccess rejects go to
 * notifyFailure, thrown errors go to notifyError, and cancellation is rethrown.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca145Fetcher
import api.ProgressCodeUpdater
import app.health.RegistrationStep
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgressRegistrationUseCase(
    context: Context,
    mCallback: ProgressCallback
) : BaseUseCase(context, mCallback) {

    /**
     * Holds the callback as a ProgressCallback so that showProgressCode and clearSleepData can be
     * called on it.
     */
    private val progressCallback = mCallback

    /**
     * The context cast happens before the try, so a Context that is not a BaseActivity throws to
     * the caller.
     */
    fun fetchRegistrationProgress() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Ca145Fetcher(context, tag)
                        .fetchCa145(bearerAuthorization)
                }

                if (isSuccess(result)) {
                    val response = result.result as CA145Result
                    val progressCode = RegistrationStep.lookup.fromCode(response.progressCode)

                    // An unknown progress code is reported as a failed response
                    if (progressCode == null) {
                        notifyFailure(progressCallback, result)
                    } else {
                        progressCallback.showProgressCode(progressCode)
                    }

                } else {
                    notifyFailure(progressCallback, result)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown first so the coroutine ends as cancelled rather than
                // reaching notifyError.
                if (e is CancellationException) throw e
                // Any other throwable, including a failed cast of the result, goes to the error
                // callback rather than the failure callback.
                notifyError(progressCallback, e)
            }
        }
    }

    /**
     * Returns nothing. The caller learns of success only through clearSleepData, and progressCode
     * is not stored locally.
     */
    fun registerProgress(progressCode: RegistrationStep) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    ProgressCodeUpdater(context, tag)
                        .updateProgressCode(bearerAuthorization, progressCode)
                }

                if (isSuccess(result)) {
                    // A successful update triggers clearSleepData without reading any data from
                    // the response.
                    progressCallback.clearSleepData()
                } else {
                    notifyFailure(progressCallback, result)
                }

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                notifyError(progressCallback, e)
            }
        }
    }

}
