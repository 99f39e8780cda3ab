package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.AppLogger
import app.model2.HealthRecordRegisterModel
import app.usecase.DeviceSyncUseCase
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class BodyCompositionSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : BaseDeviceSyncWorker(context, workerParams) {

    /**
     * Mirrors the blood pressure worker. The body composition sync is cancelled after a successful
     * upload and finished with null after any exception.
     */
    private fun handleSync() {
        AppLogger.logVerbose(TAG, "begin handleActionBodyCompositionSync")

        var useCase = DeviceSyncUseCase(mContext, this)
        try {
            useCase.uploadHealthRecords(pendingRecords.remove(id) ?: emptyList())
            useCase.cancelBodyCompositionSync()
        } catch (e: Exception) {
            AppLogger.logError(TAG, "BodyCompositionSyncWorker failed...", e)
            useCase.finishBodyCompositionSync(null)
        }

        AppLogger.logVerbose(TAG, "end handleActionBodyCompositionSync")
    }

    /**
     * Returns success regardless of the upload result, so a failed upload is never retried by
     * WorkManager.
     */
    override fun doWork(): Result {
        // Do the work here.
        handleSync()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        private val TAG: String = BodyCompositionSyncWorker::class.java.getName()
        private val WORK_TAG = BodyCompositionSyncWorker::class.java.getSimpleName()
        /**
         * The records of each scheduled work, under its request id, so a later schedule call
         * leaves earlier ones in place. They live in this process only.
         */
        private val pendingRecords = ConcurrentHashMap<UUID, List<HealthRecordRegisterModel>>()

        /**
         * Starts the work of the BodyCompositionSyncWorker.
         */
        fun schedule(context: Context, healthRecords: List<HealthRecordRegisterModel>?) {
            val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(BodyCompositionSyncWorker::class.java)
                .addTag(WORK_TAG)
                .build()
            // A null argument stores an empty list, so the worker then uploads an empty list.
            pendingRecords[request.id] = healthRecords.orEmpty().toList()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(request)
        }

        fun isScheduled(context: Context): Boolean {
            return BaseWorker.isRunning(context, WORK_TAG)
        }
    }
}
