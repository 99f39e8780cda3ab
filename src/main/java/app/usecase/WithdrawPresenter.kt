/*
 * Sends the withdrawal reason to the CA004 API on an IO thread, then clears user data and notifies
 * the view on success. A failed response goes to notifyFailure and a thrown exception goes to
 * notifyError, and neither path calls onFinished. The context must be a BaseActivity.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca004Updater
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 退会Presenter
 *
 */
class WithdrawPresenter(context: Context, mCallback: ScreenCallback) :
    BaseUseCase(context, mCallback) {

    /**
     * Kept as ScreenCallback so that onFinished can be called.
     */
    private val mView: ScreenCallback = mCallback

    fun resign(reasonType: String, withdrawalReason: String?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // 非同期処理
                val result = withContext(Dispatchers.IO) {

                    // リクエストbody
                    val requestModel = CA004Body(reasonType, withdrawalReason)

                    // The request body is built inside the IO block together with the call.
                    Ca004Updater(context, tag)
                        .updateCa004(bearerAuthorization, requestModel)
                }
                // User data is cleared before onFinished, so the view moves on with the session
                // already removed.
                if (result.isSuccess()) {
                    // 退会API

                    //　ログアウト処理
                    clearUserData()

                    //画面遷移
                    mView.onFinished()
                } else {
                    notifyFailure(mView, result)
                }
            } catch (e: Throwable) {
                // ここで通信状態NGのエラー処理
                notifyError(mView, e)
            }
        }
    }

}
