package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.AuthVoidRequest
import app.health.AuthAction
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutUseCase(context: Context, private val mCallback: LogoutView) : BaseUseCase(context, mCallback) {

    /// 強制ログアウト
    fun forceLogout(action: AuthAction?) {
        (context as BaseActivity).lifecycleScope.launch {
            // There is no catch here, so user data is cleared and the view is notified even when
            // the request throws.
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthVoidRequest(context, tag).send(bearerAuthorization)
                }
            } finally {
                clearUserData()
                mCallback.onLogoutFailed(action)
            }
        }
    }
}

/** The name the consent screen uses for this use case. */
typealias LogoutPresenter = LogoutUseCase
