/*
 * Checks whether the password is still valid, skipping the request when a successful check was
 * already recorded today. Otherwise it runs the Ca118 request on the IO dispatcher inside the
 * activity's lifecycle scope. An EFFECTIVE result saves today's date and then reports valid. Any
 * other result, a failed response or a thrown error is reported without saving, so the next call
 * checks again.
 */
package app.usecase

import android.content.Context
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import api.Ca118Request
import app.analytics.DateUtil
import app.health.ValidityState
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckPasswordUseCase(
    context: Context,
    private val callback: PasswordCheckCallback
) : BaseUseCase(context, callback) {

    fun checkPasswordValidityAsync() {
        if (!isCheckDue()) {
            // Posted rather than called directly, so the skip path also reports asynchronously on
            // the handler's thread.
            mainHandler.post { callback.onPasswordValid() }
            return
        }

        // The context must be a BaseActivity, or the cast throws; the launched work is tied to
        // that activity's lifecycle.
        val activityScope = (context as BaseActivity).lifecycleScope
        activityScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val ca118Req = Ca118Request(context, tag)
                    ca118Req.request(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val result = response.result
                    if (ValidityState.parse(result.resultCode) == ValidityState.EFFECTIVE) {
                        saveLastCheckDate()
                        callback.onPasswordValid()
                    } else {
                        callback.onPasswordInvalid()
                    }
                } else {
                    notifyFailure(callback, response)
                }
            } catch (ex: Throwable) {
                notifyError(callback, ex)
            }
        }
    }



    private fun isCheckDue(): Boolean {
        val lastCheck = preferences.getLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", 0)
        // A stored value of 0 means no check has ever been saved, so a request is due.
        return lastCheck == 0L || !DateUtil.isToday(lastCheck)
    }

    private fun saveLastCheckDate() {
        DateUtil.currentDate()?.let { preferences.putLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", it.time) }
    }

    companion object {
        /**
         * Handler() with no looper binds to the looper of the thread that first initializes this
         * companion object.
         */
        private val mainHandler = Handler()
    }
}
