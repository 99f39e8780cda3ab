/*
 * Sends a login request on the IO dispatcher, then checks the response on the activity's lifecycle
 * scope. The alert view gets a failure notice, a missing-token warning, or the auth token and user
 * management number. Stored data is changed only after a successful response.
 */
package app.usecase

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import api.Ca005Updater
import app.model2.LoginModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginUseCase(context: Context, mCallback: AlertView) : BaseUseCase(context, mCallback) {

    companion object {
        private val TAG = LoginUseCase::class.java.simpleName
    }

    private val callback: AlertView = mCallback

    fun loginAsync(loginModel: LoginModel) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val body = CA005Body(loginModel)
                    val updater = Ca005Updater(context, tag)
                    updater.updateCa005(body)
                }
                // A non-success response stops here through notifyFailure, before any stored data
                // is cleared.
                if (!isSuccess(response)) {
                    notifyFailure(callback, response)
                    return@launch
                }

                // This runs for every successful response, even when the token check below then
                // fails.
                clearOrganizationId()

                val body = response.result

                val authToken = body.authToken
                // A successful response without a token still counts as a login error and is shown
                // as a warning built from resource strings.
                if (authToken == null) {
                    val message = createMessageModel(
                        context.getString(R.string.label_login_error_title),
                        context.getString(R.string.msg_login_error)
                    )
                    callback.showWarning(message)
                    return@launch
                }

                // A different login id than the stored one means another user logged in
                val hasUserChanged = !TextUtils.equals(email, loginModel.email)
                if (hasUserChanged) {
                    clearTrackingData()
                }

                val userMngNo = body.userMngNo

                // This is reached only with a non-null token, after any tracking data has been
                // cleared.
                callback.showAlert(authToken, userMngNo)

            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }
}
