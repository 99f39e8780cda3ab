/*
 * Sends a mail address to the server on the IO dispatcher, from the hosting activity's lifecycle
 * scope, and reports the outcome to a MailCheckOutput. Thrown exceptions go to notifyError.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.SubmitRequest
import jp.co.lorlenix.kenkoappli.data.entity.response.CA188Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailCheckUseCase(context: Context, private val mCallback: MailCheckOutput) : BaseUseCase(context, mCallback) {
    /**
     * For unsuccessful responses, useApiResult chooses notifyApiResult over notifyFailure. The
     * context must be a BaseActivity.
     */
    fun validateMailAddress(mailAddress: String?, useApiResult: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    SubmitRequest(context, tag).submit(mailAddress)
                }
                if (isSuccess(response)) {
                    // The result is true only when emailResultCode is exactly the string "1". Any
                    // other value, including null, gives false.
                    mCallback.showMailCheckResult((response.result as CA188Result).emailResultCode == "1")
                } else {
                    if (useApiResult) notifyApiResult(mCallback, response) else notifyFailure(mCallback, response)
                }
            }.onFailure { notifyError(mCallback, it) }
        }
    }
}
