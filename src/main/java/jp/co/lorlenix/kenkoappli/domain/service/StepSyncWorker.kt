/*
 * Runs step-data synchronization as a one-time WorkManager job. schedule stores the steps in the
 * shared pendingItems list and enqueues a request that carries only the server date in
 * milliseconds. doWork rebuilds the date, uploads a copy of the list, refreshes campaign data and
 * then calls cancelStepSync, in that order. Any exception in those steps is logged and answered
 * with finishStepSync(null).
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.AppLogger
import app.model2.StepInfoModel
import app.usecase.DeviceSyncUseCase
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class StepSyncWorker(context: Context, params: WorkerParameters) : BaseDeviceSyncWorker(context, params) {
    override fun doWork(): Result {
        // A request without the key yields 0, which gives Date(0).
        val date = Date(inputData.getLong(inputExtra, 0))
        performSync(date)
        // Reports success even after a failed sync, because performSync catches every Exception
        // itself.
        return Result.success()
    }

    private fun performSync(serverDate: Date) {
        AppLogger.logVerbose(className, "begin handleActionStepSync")

        val useCase = DeviceSyncUseCase(mContext, this)

        try {
            // This run uploads a copy of the shared static list, taken under its lock; a later
            // schedule call clears and refills the list, so this run sees whatever was stored last.
            val items = synchronized(pendingItems) { CopyOnWriteArrayList(pendingItems) }
            useCase.uploadStepData(serverDate, items)

            useCase.refreshCampaignData()

            useCase.cancelStepSync()
        } catch (e: Exception) {
            AppLogger.logError(className, "StepSyncIntentService failed...", e)
            useCase.finishStepSync(null)
        }

        AppLogger.logVerbose(className, "end handleActionSync")
    }

    companion object WorkScheduler {
        private val className= StepSyncWorker::class.java.name
        val simpleName = StepSyncWorker::class.java.simpleName

        private const val inputExtra = "last_sync_date"

        /**
         * Held in process memory rather than in the request Data, and shared by every worker run
         * in the process.
         */
        val pendingItems = CopyOnWriteArrayList<StepInfoModel>()

        fun isScheduled(context: Context): Boolean {
            return BaseWorker.isRunning(context, simpleName)
        }

        fun schedule(context: Context, serverDate: Date, stepData: List<StepInfoModel>?) {
            synchronized(pendingItems) {
                // Each call replaces the previous items, and a null stepData leaves the list
                // empty.
                pendingItems.clear()
                stepData?.let { pendingItems.addAll(it) }
            }
            val workRequest = OneTimeWorkRequestBuilder<StepSyncWorker>()
                .addTag(simpleName)
                .setInputData(
                    Data.Builder()
                        .putLong(inputExtra, serverDate.time)
                        .build()
                ).build()

            // Plain enqueue, so each call adds its own request; the simpleName tag set above is
            // the name that isScheduled passes to BaseWorker.isRunning.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
