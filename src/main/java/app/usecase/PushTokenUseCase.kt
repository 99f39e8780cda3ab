/*
 * Keeps a stored boolean under "HEALTHY_PUSH_TOKEN_UPDATE_FLAG" that marks whether the Firebase
 * Messaging push token still needs to be sent to the server. refreshPushToken clears the flag,
 * deletes the current token and, once that succeeds, calls requestPushToken. That method obtains a
 * new token and hands the upload through Ca024Request to a shared background thread. A token
 * delete or fetch that fails or gives no token, an unsuccessful response, or an exception while
 * sending sets the flag to true, and only a successful send clears it. isTokenUpdateHealthy reads
 * the flag back for callers.
 */
package app.usecase

import android.content.Context
import app.analytics.AppLogger
import api.Ca024Request
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body
import util.logging.EventLogger
import java.util.concurrent.Executors

/**
 * 通知プッシュトークン
 */
class PushTokenUseCase(context: Context) : BaseUseCase(context, TAG) {

    /**
     * The executor lives in the companion, so all instances share one thread and token uploads run
     * one at a time in submission order.
     */
    companion object {
        private val TAG = PushTokenUseCase::class.java.simpleName

        // スレッドの使いまわし
        private val executor = Executors.newSingleThreadExecutor()
    }

    /**
     * プッシュトークン更新フラグが立っているか
     */
    fun isTokenUpdateHealthy(): Boolean {

        // プッシュトークン更新フラグのチェック
        return preferences.getBoolean("HEALTHY_PUSH_TOKEN_UPDATE_FLAG", false)
    }

    /**
     * プッシュトークンの取得
     */
    private fun requestPushToken() {
        // The listener runs later, when Firebase completes the token task, so everything below is
        // asynchronous with respect to the caller.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // ログの送信
                val msg = "pushToken: getToken failed. [${task.exception?.message ?: ""}]"
                EventLogger.logEvent(msg, context)
                AppLogger.logWarningWithThrowable(TAG, msg, task.exception)

                // フラグを立てる
                setTokenUpdateFlag(true)
                return@addOnCompleteListener
            }

            // 新しいfcmトークンが取れているか確認
            val token = task.result
            AppLogger.logVerbose(TAG, "pushToken: push token: $token")

            // A successful task can still hold no token; that case is treated like a failure and
            // marks the token for resending.
            if (token == null) {
                AppLogger.logVerbose(TAG, "pushToken: no push token")

                // フラグを立てる
                setTokenUpdateFlag(true)
                return@addOnCompleteListener
            }

            // プッシュトークンの送信
            executor.submit {

                try {
                    // If reading the authorization throws, the upload is abandoned without
                    // touching the flag, so it keeps the false value refreshPushToken set before
                    // starting.
                    val bearerToken = try {
                        bearerAuthorization
                    } catch (e: Exception) {
                        AppLogger.logVerbose(TAG, "pushToken: no auth token.")
                        return@submit
                    }

                    // API用 パラメータのセット
                    val body = CA024Body(token)

                    // プッシュトークンの送信
                    val response = Ca024Request(context, tag).execute(bearerToken, body)

                    // The response check alone decides the flag: true means the server has the
                    // current token, false leaves it marked for resending.
                    isSuccess(response).also { success ->

                        if (success) {
                            AppLogger.logVerbose(TAG, "pushToken: token was sent successfully.")

                            // フラグをクリアする
                            setTokenUpdateFlag(false)

                        } else {
                            AppLogger.logVerbose(TAG, "pushToken: failed to send token.")

                            // フラグを立てる
                            setTokenUpdateFlag(true)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from building the request, executing it or checking the
                    // response ends up here rather than escaping the executor thread.
                    logSendFailure(e)
                }
            }
        }
    }

    /**
     * プッシュトークンの送信失敗ログ
     */
    private fun logSendFailure(e: Exception) {
        AppLogger.logVerbose(TAG, "pushToken: token send failure.${e.message}")

        // The exception is also reported to Crashlytics as a non-fatal, in addition to the verbose
        // log.
        FirebaseCrashlytics.getInstance().recordException(e)

        // フラグを立てる
        setTokenUpdateFlag(true)
    }

    /**
     * プッシュトークンの送信（強制更新）
     */
    fun refreshPushToken() {
        // The flag is cleared before any asynchronous work, so it ends true only if one of the
        // later failure paths sets it again.
        AppLogger.logVerbose(TAG, "pushToken: try to send push token.")

        // フラグをクリアする
        setTokenUpdateFlag(false)

        // Deleting the token first means the following token request yields a freshly issued token
        // rather than the cached one.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // ログの送信
                val msg = "pushToken: deleteToken failed. [${task.exception?.message ?: ""}]"
                EventLogger.logEvent(msg, context)
                AppLogger.logWarningWithThrowable(TAG, msg, task.exception)

                // フラグを立てる
                setTokenUpdateFlag(true)
                return@addOnCompleteListener
            }

            requestPushToken()
        }
    }

    /**
     * プッシュトークン更新フラグ上書き
     */
    fun setTokenUpdateFlag(format: Boolean) {
        // The parameter named format is the flag value itself: true marks the token for resending,
        // false clears the mark.
        preferences.putBoolean("HEALTHY_PUSH_TOKEN_UPDATE_FLAG", format)
    }
}
