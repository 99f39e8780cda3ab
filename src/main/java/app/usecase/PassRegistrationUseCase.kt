/*
 * Registers a user with a CA010 request built from a PassRegistrationModel, sent on the IO
 * dispatcher within the activity's lifecycle scope. On success with an auth token, it stores that
 * token and the entered email in the session, clears the profile-registered marker and passes the
 * user management number to PassRegistrationCallback. A success without a token counts as a
 * general error. An unsuccessful response goes to notifyFailure and any thrown error goes to
 * notifyError.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca010Request
import app.model2.PassRegistrationModel
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * パス登録画面UseCase
 */
class PassRegistrationUseCase : BaseUseCase {

    private val callback: PassRegistrationCallback

    /**
     * コンストラクタ
     */
    constructor(context: Context, mCallback: PassRegistrationCallback) : super(context, mCallback) {
        this.callback = mCallback
    }

    /**
     * ユーザー登録API実行処理・成功後処理
     * CA010: ユーザー登録API呼出
     *
     * @param passRegistrationModel パス登録モデル
     */
    fun registerPassword(passRegistrationModel: PassRegistrationModel) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // API呼出
                withContext(Dispatchers.IO) {
                    val body = CA010Body(passRegistrationModel)
                    Ca010Request(context, tag).fetch(body)
                }.run {
                    if (isSuccess) {
                        // ユーザー登録APIの結果
                        val result = this.result
                        // Covers both a null result and a result without a token, so neither the
                        // session nor the callback is touched in that case.
                        if (result?.authToken == null) {
                            // トークンがNULLの場合
                            notifyGeneralError(callback)
                            return@launch
                        }
                        // ベリフィケーショントークン
                        val authToken = result.authToken
                        // 入力したメールアドレス
                        val inputEmail: String? = passRegistrationModel.emailAddress
                        // ベリフィケーショントークン入力したメールアドレスをセッションに保存
                        saveSession(authToken, inputEmail)
                        // プロフィール登録済み判定情報を削除
                        clearProfileRegistered()
                        UserProfileModel.getInstance()
                        // コールバック
                        callback.onUserNumberReceived(result.userMngNo)
                    } else {
                        // On this path the session is left unchanged and onUserNumberReceived is
                        // not called.
                        notifyFailure(callback, this)
                    }
                }
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }

    companion object {
        private val TAG = PassRegistrationUseCase::class.java.simpleName
    }
}
