/*
 * Clears a fixed set of preference keys, then runs a Ca116 request off the main thread and tells
 * the callback it is done whether or not that request succeeded. A separate entry point saves an
 * introduce code chosen by the invitation role. Security errors and key-loss errors from that save
 * go back to the callback on the main thread.
 */
package app.usecase

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import api.Ca116Request
import app.health.UserRole
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.GeneralSecurityException

/**
 * 初期化UseCase
 */
class InitializeUseCase(
    context: Context,
    private val mCallback: InitializeCallback
) : BaseUseCase(context, mCallback) {

    companion object {
        private val TAG = InitializeUseCase::class.java.simpleName
        /**
         * Preference keys removed at the start of every initialize call.
         */
        private val healthyKeys = arrayOf(
            "HEALTHY_INSURED_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
            "HEALTHY_CAMPAIGN_CODE",
            "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
            "HEALTHY_ORGANIZATION_ID",
            "HEALTHY_ORGANIZATION_ID_FOR_PROFILE"
        )
    }

    /**
     * Handler bound to the main looper, so handleInvitation delivers errors on the UI thread even
     * when it is called from another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 初期化処理実行
     */
    fun initialize() {
        // Runs synchronously before the coroutine starts, so these keys are gone even if the
        // request later fails or is cancelled.
        preferences.removeAll(*healthyKeys)

        (context as BaseActivity).lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    Ca116Request(context, tag).request()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops when the activity's lifecycle
                // scope is cancelled, and in that case onInitialized is not called.
                if (e is CancellationException) throw e
                // エラーは表示せず、そのまま完了を通知する
            }
            mCallback.onInitialized()
        }
    }

    /**
     * 招待経路パラメータ処理
     * @param invitationType 招待経路の種別
     * @param introduceCode 保存する紹介コード
     */
    fun handleInvitation(invitationType: UserRole, introduceCode: String?) {
        try {
            // Only FRIEND and ENROLLEE save a code and any other role does nothing; a null code is
            // passed on unchanged.
            when (invitationType) {
                UserRole.FRIEND -> saveFriendIntroduceCode(introduceCode)
                UserRole.ENROLLEE -> saveInsuredIntroduceCode(introduceCode)
                else -> {}
            }
        } catch (e: GeneralSecurityException) {
            mainHandler.post { notifyError(mCallback, e) }
        } catch (e: KeyLostException) {
            mainHandler.post { notifyError(mCallback, e) }
        }
    }
}
