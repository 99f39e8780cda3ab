/*
 * A one-time background job that refreshes the push token and then sends pending operation logs.
 * start enqueues a tagged request, and WorkManager then calls doWork, which runs handleSync and
 * returns success. In handleSync, when the use case reports token updating as healthy, the token
 * is refreshed. Otherwise Firebase is only asked for a token, and the outcome is logged.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import util.logging.EventLogger
import app.analytics.AppLogger
import app.usecase.OperationLogUseCase
import app.usecase.PushTokenUseCase

/**
 * [WorkManager] データ連携基盤
 */
internal class DataSyncWorker(
    context: Context, workerParams: WorkerParameters,
) : BaseWorker(context, workerParams) {

    private fun handleSync() {
        AppLogger.logVerbose(TAG, "begin handleActionSync")

        // プッシュの更新
        val pushTokenUseCase = PushTokenUseCase(applicationContext)
        if (pushTokenUseCase.isTokenUpdateHealthy()) {
            pushTokenUseCase.refreshPushToken()
        } else {
            // The listener runs asynchronously, possibly after handleSync has returned, and the
            // received token is only logged here, not stored or sent.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
                if (task.isSuccessful()) {
                    AppLogger.logVerbose(TAG, "pushToken: push token update flag is false. token received")
                } else {
                    // A missing exception or message leaves the brackets empty in the logged text.
                    val message: String = task.getException()?.message.orEmpty()
                    val errorMessage = "pushToken: push token update flag is false. getToken failed. [${message}]"
                    EventLogger.logEvent(errorMessage, mContext)
                    AppLogger.logWarningWithThrowable(TAG, errorMessage, task.exception)
                }
            }
        }

        // 端末ログの送信
        OperationLogUseCase(applicationContext).syncPendingLogs()

        AppLogger.logVerbose(TAG, "end handleActionSync")
    }

    /**
     * Success is returned whenever handleSync returns, even if the token request later fails. An
     * exception thrown inside handleSync propagates out of doWork instead.
     */
    override fun doWork(): Result {
        // Do the work here.
        handleSync()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        private val TAG: String = DataSyncWorker::class.java.getName()
        private val WORK_TAG = DataSyncWorker::class.java.getSimpleName()

        /**
         * Each call enqueues a new request without checking for pending work under WORK_TAG, so
         * repeated calls can queue several syncs.
         */
        fun start(context: Context) {
            val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
                .addTag(WORK_TAG)
                .build()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(request)
        }
    }
}
