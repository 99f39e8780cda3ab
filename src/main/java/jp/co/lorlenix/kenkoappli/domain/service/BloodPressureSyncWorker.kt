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

internal class BloodPressureSyncWorker(
    context: Context, workerParams: WorkerParameters,
) : BaseDeviceSyncWorker(context, workerParams) {

    /**
     * Uploads the records that schedule stored for this work's id and drops them from the map.
     */
    private fun handleSync() {
        AppLogger.logVerbose(TAG, "begin handleActionBloodPressureSync")

        var useCase = DeviceSyncUseCase(mContext, this)
        try {
            useCase.uploadHealthRecords(pendingRecords.remove(id) ?: emptyList())
            // The blood pressure sync is cancelled only after the upload returns. If the upload
            // throws, the sync is finished with null instead.
            useCase.cancelBloodPressureSync()
        } catch (e: Exception) {
            AppLogger.logError(TAG, "BloodPressureSyncWorker failed...", e)
            useCase.finishBloodPressureSync(null)
        }

        AppLogger.logVerbose(TAG, "end handleActionBloodPressureSync")
    }

    /**
     * Success is returned even when handleSync caught an error, so WorkManager never retries this
     * work.
     */
    override fun doWork(): Result {
        // Do the work here.
        handleSync()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        private val TAG: String = BloodPressureSyncWorker::class.java.getName()
        private val WORK_TAG = BloodPressureSyncWorker::class.java.getSimpleName()
        /**
         * The records of each scheduled work, under its request id, so a later schedule call
         * leaves earlier ones in place. They live in this process only.
         */
        private val pendingRecords = ConcurrentHashMap<UUID, List<HealthRecordRegisterModel>>()

        /**
         * Starts the work of the BloodPressureSyncWorker.
         */
        fun schedule(
            context: Context, healthRecords: List<HealthRecordRegisterModel>,
        ) {
            val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(BloodPressureSyncWorker::class.java)
                .addTag(WORK_TAG)
                .build()
            pendingRecords[request.id] = healthRecords.toList()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(request)
        }

        fun isScheduled(context: Context): Boolean {
            return BaseWorker.isRunning(context, WORK_TAG)
        }

    }
}
