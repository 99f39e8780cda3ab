/*
 * Base class for the app's WorkManager workers, keeping the constructor context as mContext for
 * subclasses. Its isRunning helper reports whether any work under a given tag has not yet reached
 * a finished state.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.analytics.AppLogger

abstract class BaseWorker(protected val mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams) {

    companion object {
        private val TAG: String = BaseWorker::class.java.getName()

        /**
         * バックグラウンド処理が実行中かチェックする
         */
        @JvmStatic
        protected fun isRunning(context: Context, tag: String): Boolean {
            val workManager = WorkManager.getInstance(context)
            val statuses: ListenableFuture<List<WorkInfo>>
            statuses = workManager.getWorkInfosByTag(tag)

            // Statusの取得
            try {
                // get blocks the calling thread until WorkManager answers the tag query.
                val infoList = statuses.get()
                for (workInfo in infoList) {
                    val state = workInfo.state
                    // ENQUEUED, RUNNING and BLOCKED are not finished, so the first such entry
                    // returns true; SUCCEEDED, FAILED and CANCELLED entries are passed over.
                    if (!state.isFinished) {
                        AppLogger.logVerbose(TAG, "isRunning:true tag:${tag} State:$state")
                        return true
                    }
                }
            } catch (e: Exception) {
                AppLogger.logError(TAG, "isRunning failed...", e)
                // A failed or interrupted lookup is reported as not running.
                return false
            }

            AppLogger.logVerbose(TAG, "isRunning:false tag:$tag")
            return false
        }
    }

}
