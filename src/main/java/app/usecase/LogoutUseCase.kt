package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.AuthVoidRequest
import app.health.AuthAction
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutUseCase(context: Context, private val mCallback: LogoutView) : BaseUseCase(context, mCallback) {

    /// 強制ログアウト
    fun forceLogout(action: AuthAction?) {
        (context as BaseActivity).lifecycleScope.launch {
            // Request failures are caught here, and user data is cleared and the view is notified
            // even when the request throws.
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthVoidRequest(context, tag).send(bearerAuthorization)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            } finally {
                clearUserData()
                mCallback.onLogoutFailed(action)
            }
        }
    }
}

/** The name the consent screen uses for this use case. */
typealias LogoutPresenter = LogoutUseCase
